package com.fongmi.android.tv.bean;

/**
 * One choice of a category filter: n is its label, v the value sent to the site.
 */
public class Value {
    public String n;
    public String v;
    public boolean activated;

    public Value(String n, String v) {
        this.n = n;
        this.v = v;
    }

    // The clicked value toggles; every other value of the row is switched off.
    public void setActivated(Value clicked) {
        // Clicking an active value again turns it off, leaving no value of the row active.
        activated = this == clicked && !activated;
    }

    public boolean isActivated() {
        return activated;
    }

    public String getV() {
        return v;
    }

    @Override
    public String toString() {
        return n;
    }
}
