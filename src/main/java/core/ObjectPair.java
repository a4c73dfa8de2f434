package core;

import android.graphics.Rect;

/**
 * Two rectangles kept together.
 */
public class ObjectPair {

    public final Rect first;
    public final Rect second;

    /**
     * Stores the references as given; neither rectangle is copied or checked.
     */
    public ObjectPair(Rect first, Rect second) {
        this.first = first;
        this.second = second;
    }
}
