package com.fongmi.android.tv.bean;

/**
 * A site row, keyed by its key.
 */
public class Site {
    public String key;
    public String name;

    public boolean changeable;
    public int timeout;

    public boolean isChangeable() {
        return changeable;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return name;
    }
}
