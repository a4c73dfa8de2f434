package helper;

import android.widget.ImageView;

import com.fongmi.android.tv.App;

/**
 * Resource and image helpers.
 */
public final class Helpers {
    public static String getString(int resId) {
        // Needs App.instance set before the first call.
        return App.instance.getString(resId);
    }

    // Readies the view for the picture at url: its scale, the name as description, url as tag.
    public static void load(String name, String url, ImageView view, ImageView.ScaleType scaleType, boolean rect) {
        view.setContentDescription(name);
        view.setScaleType(scaleType);
        view.setTag(url);
    }
}
