package com.fongmi.android.tv.bean;

/**
 * A play result: its urls.
 */
public class Result {
    public final Url url = new Url();

    public Url getUrl() {
        return url;
    }
}
