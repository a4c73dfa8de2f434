// Stand-in for material's SwipeDismissBehavior: the swipe direction and the can-dismiss check.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    /** 0 start to end, 1 end to start, 2 either way. */
    public int oOoOoOo0O0O0oO0o = 2;

    public boolean oOoO0Oo0OoOoOoOo(View view) {
        return true;
    }
}
