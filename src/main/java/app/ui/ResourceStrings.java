package app.ui;

import com.fongmi.android.tv.App;

/**
 * Reads the app's strings and resources through its context.
 */
public final class ResourceStrings {
    public static String[] getStringArray(int id) {
        return App.instance.getResources().getStringArray(id);
    }

    /**
     * Formats args into the string resource, as Context.getString does.
     */
    public static String getString(int resId, Object... args) {
        return App.get().getString(resId, args);
    }
}
