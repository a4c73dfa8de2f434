package com.fongmi.android.tv.bean;

/**
 * A parser: the play page URL is appended to its URL, and it answers with JSON whose "url" is
 * the play URL.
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
        // toString gives the name alone, which is null when none was given.
        return name;
    }

    public String getUrl() {
        return url;
    }
}
