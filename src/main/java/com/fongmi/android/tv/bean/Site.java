package com.fongmi.android.tv.bean;

import com.github.catvod.crawler.Spider;

import ui.Configs;

/**
 * A site row, keyed by its key.
 */
public class Site {
    public String key;
    public String name;
    /** The spider of the site: its api, extend and JAR. */
    public String api;
    public String ext;
    public String jar;

    public boolean isEmpty() {
        // A null or empty key means no site.
        return key == null || key.isEmpty();
    }

    public Spider spider() {
        // Built from the key and the three spider fields; any of them may be null.
        return Configs.loader().createSpider(key, api, ext, jar);
    }

    // The category names shown, in order.
    public java.util.List<String> categories = new java.util.ArrayList<>();

    public String getName() {
        return name;
    }

    public java.util.List<String> getCategories() {
        return categories;
    }

    /**
     * changeable and timeout start at false and 0 unless set.
     */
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
