package com.fongmi.android.tv.bean;

/**
 * A group of live channels, shown by its name.
 */
public class Group {
    public String name;

    public Group(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
