package com.bumptech.glide.manager;

/**
 * The app's updater: whether it checks the dev channel.
 */
public class OoOo0OoO0OoO0oO0_2 {
    public boolean oOo0oOo0Oo0oO0Oo;
}
