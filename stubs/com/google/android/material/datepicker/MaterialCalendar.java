// Stand-in for material's MaterialCalendar: its header button swaps the day and year views.
package com.google.android.material.datepicker;

public class MaterialCalendar {
    public boolean yearView;

    public void toggleVisibleSelector() {
        yearView = !yearView;
    }
}
