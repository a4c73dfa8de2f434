package app.drag;

import android.widget.OverScroller;

/**
 * Moves a released view to where it settles; continueSettling steps it and says if it still moves.
 */
public final class DragHelper {
    public final OverScroller scroller;

    public DragHelper(OverScroller scroller) {
        this.scroller = scroller;
    }

    public boolean continueSettling() {
        // computeScrollOffset advances the scroller. False means settling has finished and the
        // view stays where it is.
        return scroller.computeScrollOffset() && !scroller.isFinished();
    }
}
