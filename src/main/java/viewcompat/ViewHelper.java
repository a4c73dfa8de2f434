package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

/** View helpers. */
public final class ViewHelper {
    /** Animators per view. */
    public static final WeakHashMap animatorMap = new WeakHashMap();
    /**
     * Weak keys: an entry goes once its key has no other references.
     */
    public static final WeakHashMap viewMap = new WeakHashMap();

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
