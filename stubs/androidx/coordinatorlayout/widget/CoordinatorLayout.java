// Stand-in for androidx CoordinatorLayout: a frame that lays out its children, with the last insets and the status-bar flag.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import viewcompat.WindowInsetsWrapper;

public class CoordinatorLayout extends android.widget.FrameLayout {
    public WindowInsetsWrapper mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
