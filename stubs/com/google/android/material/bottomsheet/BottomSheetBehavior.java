// Stand-in for material BottomSheetBehavior: one behaviour per sheet view, its state and its sheet callbacks.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class BottomSheetBehavior {
    private static final WeakHashMap<View, BottomSheetBehavior> behaviors = new WeakHashMap<>();

    public final ArrayList callbacks = new ArrayList();
    public boolean skipCollapsed;
    // 4 is STATE_COLLAPSED
    private int state = 4;

    public static BottomSheetBehavior from(View view) {
        // Any view gets one; material throws unless CoordinatorLayout params hold one.
        return behaviors.computeIfAbsent(view, v -> new BottomSheetBehavior());
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
