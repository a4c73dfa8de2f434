package com.bumptech.glide.manager;

/**
 * The app's updater: it keeps the update dialog's binding and the dialog, which the download's
 * runnables report progress, success and failure to, and whether it checks the dev channel.
 */
public class Updater {

    /** The binding of the update dialog. */
    public Object binding;
    /** The update dialog. */
    public Object dialog;
    /** Whether the dev channel is checked. */
    public boolean dev;
}
