// Stand-in for the material library's internal helper whose kind picks how a pooled item is reset.
package com.google.android.material.datepicker;

public class oOoOoOo0oOo0o0oO_2 {

    /** 11: leave the item as it is; otherwise clear it as a list. */
    public final int oOo0oO0o0O0O0Oo0;

    public oOoOoOo0oOo0o0oO_2(int kind) {
        oOo0oO0o0O0O0Oo0 = kind;
    }
}
