// Stand-in for material's MaterialTimePicker: the posted call switches it to the other input mode.
package com.google.android.material.timepicker;

public class MaterialTimePicker {
    public boolean keyboardMode;

    public void toggleInputMode() {
        keyboardMode = !keyboardMode;
    }
}
