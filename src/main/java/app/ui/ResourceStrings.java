package app.ui;

import com.fongmi.android.tv.App;

/**
 * Reads the app's resources through its context.
 */
public final class ResourceStrings {
    public static String[] getStringArray(int id) {
        return App.instance.getResources().getStringArray(id);
    }
}
