package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lookups of the quality names that stream formats carry; an unknown name throws
 * IllegalArgumentException. Also inflates list rows.
 */
public final class QualityNames {

    public enum AudioQuality { low, medium, high }

    public enum VideoQuality { tiny, small, medium, large, hd720, hd1080, hd1440, hd2160, highres }

    public static AudioQuality audioQuality(String name) {
        // valueOf matches the exact constant name, case included, so "Low" throws.
        return AudioQuality.valueOf(name);
    }

    public static VideoQuality videoQuality(String name) {
        // Names must match exactly, for example hd720 or highres; null throws
        // NullPointerException.
        return VideoQuality.valueOf(name);
    }

    // Inflates a layout in the context of the given view group.
    public static View inflate(ViewGroup context, int layout, ViewGroup parent, boolean attach) {
        // The inflater comes from the view group's context, not from parent.
        return LayoutInflater.from(context.getContext()).inflate(layout, parent, attach);
    }
}
