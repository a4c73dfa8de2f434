package app.callback;

import app.home.ConfigScreen;
import app.ui.Progress;

import config.SiteConfig;

import support.UiBridge;

/**
 * Ends a config load started from a screen: reads the config in, hides the progress and tells of
 * an error.
 */
public final class LoadCallback {
    public final ConfigScreen screen;
    public final String path;

    public LoadCallback(ConfigScreen screen, String path) {
        this.screen = screen;
        this.path = path;
    }

    // The config's sites, live sources and parses are read in; a text that is not one is an error.
    public void onSuccess(String text) {
        try {
            // Load runs before the progress is hidden. A failure goes to onError, which hides it
            // too, and its message may be null.
            SiteConfig.instance.load(text);
        } catch (RuntimeException e) {
            onError(e.getMessage());
            return;
        }
        Progress.dismiss();
        // Runs only after a successful load, once the progress is gone.
        screen.onLoaded();
    }

    public void onError(String message) {
        Progress.dismiss();
        UiBridge.showMessage(message);
    }
}
