package com.bumptech.glide.manager;

/**
 * The app updater; oOoOoOo0O0O0oO0o is the dialog that shows the update.
 */
public class OoOo0OoO0OoO0oO0_2 {
    public Object oOoOoOo0O0O0oO0o;
}
