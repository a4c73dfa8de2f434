package shared;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Taps on the danmaku view: a single tap inside the view's bounds clicks the view.
 */
class DanmakuGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final DeviceAdapterHolder helper;

    DanmakuGestureListener(DeviceAdapterHolder helper) {
        this.helper = helper;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // Claims the down event, so the rest of the gesture, and with it the tap, still arrives.
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // The holder's second slot must hold the view and its third a RectF; otherwise the casts
        // throw.
        View view = (View) helper.second;
        RectF bounds = (RectF) helper.third;
        // Bounds are rebuilt from the current size on each tap, so a resize is picked up.
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        return bounds.contains(event.getX(), event.getY()) && view.performClick();
    }
}
