package com.fongmi.android.tv.bean;

/**
 * A live channel row, shown by its name.
 */
public class Channel {
    public String name;

    public Channel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
