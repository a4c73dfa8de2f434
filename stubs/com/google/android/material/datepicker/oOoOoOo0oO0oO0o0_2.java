// Stand-in for material's date picker calendar: its header button swaps the day and year views.
package com.google.android.material.datepicker;

public class oOoOoOo0oO0oO0o0_2 {
    public boolean yearView;

    public void oOoOo0Oo0o0O0O0o() {
        yearView = !yearView;
    }
}
