package app.floating;

import android.content.Context;
import android.widget.FrameLayout;

import app.popup.PopupHolder;

/**
 * The small floating player; task runs once it shows in its popup.
 */
public class FloatingView extends FrameLayout {
    public PopupHolder popup;
    public Runnable task;

    /**
     * The task is only stored here; it runs once the view shows in its popup.
     */
    public FloatingView(Context context, Runnable task) {
        super(context);
        this.task = task;
    }
}
