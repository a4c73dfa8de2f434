package app.callback;

import app.home.ConfigScreen;
import app.ui.Progress;

import support.UiBridge;

/**
 * Ends a config load started from a screen: hides the progress and tells of an error.
 */
public final class LoadCallback {
    public final ConfigScreen screen;
    public final String path;

    public LoadCallback(ConfigScreen screen, String path) {
        this.screen = screen;
        this.path = path;
    }

    public void onSuccess(String text) {
        Progress.dismiss();
    }

    public void onError(String message) {
        Progress.dismiss();
        UiBridge.showMessage(message);
    }
}
