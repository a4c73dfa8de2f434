package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lookups of the quality names that stream formats carry; an unknown name throws
 * IllegalArgumentException. Also inflates list rows.
 */
public final class oOo0oOoOoO0o0O0O_2 {

    public enum AudioQuality { low, medium, high }

    public enum VideoQuality { tiny, small, medium, large, hd720, hd1080, hd1440, hd2160, highres }

    public static AudioQuality OoO0oOoO0o0OoOo0(String name) {
        return AudioQuality.valueOf(name);
    }

    public static VideoQuality OoOo0o0oOoO0oOo0(String name) {
        return VideoQuality.valueOf(name);
    }

    // Inflates a layout in the context of the given view group.
    public static View OoOoO0O0o0oOoO0O(ViewGroup context, int layout, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(context.getContext()).inflate(layout, parent, attach);
    }
}
