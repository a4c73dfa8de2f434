package com.fongmi.android.tv.bean;

/**
 * A live source row, keyed by its name.
 */
public class Live {
    public String name;
    public String url;

    @Override
    public String toString() {
        return name;
    }
}
