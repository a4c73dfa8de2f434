package app.home;

import android.app.Activity;

import app.screen.ActivityHost;

/**
 * The part of a screen where a config is chosen.
 */
public class ConfigScreen implements ActivityHost {
    private final Activity activity;

    /**
     * Holds the activity for as long as this screen part lives.
     */
    public ConfigScreen(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    // Called on the main thread once the config is read in.
    public void onLoaded() {
    }
}
