package com.fongmi.android.tv.bean;

/**
 * A site row, keyed by its key.
 */
public class Site {
    public String key;
    public String name;
    // The category names shown, in order.
    public java.util.List<String> categories = new java.util.ArrayList<>();

    public String getName() {
        return name;
    }

    public java.util.List<String> getCategories() {
        return categories;
    }
}
