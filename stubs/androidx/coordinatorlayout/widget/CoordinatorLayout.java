// Stand-in for androidx.coordinatorlayout's CoordinatorLayout: the last insets and the status-bar flag.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

import viewcompat.WindowInsetsWrapper;

public class CoordinatorLayout extends ViewGroup {
    public WindowInsetsWrapper oOoO0Oo0OoOoOoOo;
    public boolean OoOo0o0Oo0oO0o0o;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
