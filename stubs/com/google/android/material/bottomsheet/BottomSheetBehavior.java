// Stand-in for material's BottomSheetBehavior: its list of sheet callbacks.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;

public class BottomSheetBehavior<V extends View> {
    public final ArrayList OoO0oOo0Oo0oOo0o = new ArrayList();
}
