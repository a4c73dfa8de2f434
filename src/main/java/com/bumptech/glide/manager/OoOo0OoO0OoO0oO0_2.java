package com.bumptech.glide.manager;

/**
 * The app's updater: it keeps the update dialog's binding and the dialog, which the download's
 * runnables report progress, success and failure to.
 */
public class OoOo0OoO0OoO0oO0_2 {

    /** The binding of the update dialog. */
    public Object oOoOoOo0oOo0o0oO;
    /** The update dialog. */
    public Object oOoOoOo0O0O0oO0o;
}
