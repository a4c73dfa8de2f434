package com.fongmi.android.tv.bean;

/**
 * A download row, keyed by its key.
 */
public class Download {
    public String key;
    public String name;
    public String url;
}
