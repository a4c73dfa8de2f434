// Stand-in for an internal class of the material date picker library: it keeps the int it is built with.
package com.google.android.material.datepicker;

public final class oOoOoOo0oOo0o0oO_2 {
    public final int value;

    public oOoOoOo0oOo0o0oO_2(int value) {
        this.value = value;
    }
}
