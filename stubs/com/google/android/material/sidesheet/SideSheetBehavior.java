// Stand-in for material's SideSheetBehavior: its drag helper, state and state setter.
package com.google.android.material.sidesheet;

import app.drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper viewDragHelper;
    public int state;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
