package app.ui;

import com.fongmi.android.tv.App;

/**
 * The app's strings.
 */
public final class ResourceStrings {
    public static String getString(int resId, Object... args) {
        return App.get().getString(resId, args);
    }
}
