package com.fongmi.android.tv.bean;

/**
 * A config source: its type (0 = video sources) and URL.
 */
public class Config {
    private final int type;
    private final String url;

    public Config(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
