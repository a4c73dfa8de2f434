package com.bumptech.glide.manager;

/**
 * The app updater; oOoOoOo0O0O0oO0o is the dialog that shows the update, oOo0oOo0Oo0oO0Oo whether it
 * checks the dev channel.
 */
public class OoOo0OoO0OoO0oO0_2 {
    public Object oOoOoOo0O0O0oO0o;
    public boolean oOo0oOo0Oo0oO0Oo;
}
