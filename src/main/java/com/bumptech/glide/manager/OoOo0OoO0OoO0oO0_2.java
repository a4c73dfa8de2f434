package com.bumptech.glide.manager;

/**
 * The app's updater: it keeps the update dialog's binding and the dialog, which the download's
 * runnables report progress, success and failure to, and whether it checks the dev channel.
 */
public class OoOo0OoO0OoO0oO0_2 {

    /** The binding of the update dialog. */
    public Object oOoOoOo0oOo0o0oO;
    /** The update dialog. */
    public Object oOoOoOo0O0O0oO0o;
    /** Whether the dev channel is checked. */
    public boolean oOo0oOo0Oo0oO0Oo;
}
