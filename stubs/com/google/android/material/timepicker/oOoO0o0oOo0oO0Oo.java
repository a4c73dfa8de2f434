// Stand-in for a material time picker part: the posted call switches it to the other input mode.
package com.google.android.material.timepicker;

public class oOoO0o0oOo0oO0Oo {
    public boolean keyboardMode;

    public void OoOoOo0O0o0oO0o0() {
        keyboardMode = !keyboardMode;
    }
}
