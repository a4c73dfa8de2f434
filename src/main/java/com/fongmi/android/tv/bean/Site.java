package com.fongmi.android.tv.bean;

/**
 * A site row, keyed by its key.
 */
public class Site {
    public String key;
    public String name;

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return name;
    }
}
