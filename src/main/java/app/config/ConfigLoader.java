package app.config;

import app.callback.LoadCallback;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;

/**
 * Loads a config's text off the main thread and reports on the main thread.
 */
public final class ConfigLoader {
    private ConfigLoader() {
    }

    public static void load(Config config, LoadCallback callback) {
        // The fetch runs off the main thread. Both outcomes are posted back, so callbacks can
        // touch views.
        App.execute(() -> {
            try {
                String text = http.HttpUtil.getString(config.getUrl());
                App.post(() -> callback.onSuccess(text));
            } catch (Exception e) {
                // Any exception, not only I/O, ends in onError with its message, which may be
                // null.
                App.post(() -> callback.onError(e.getMessage()));
            }
        });
    }
}
