package com.fongmi.android.tv.bean;

/**
 * A url parser: its name and address.
 */
public class Parse {
    public String name;
    public String url;

    public Parse(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public String toString() {
        return name;
    }
}
