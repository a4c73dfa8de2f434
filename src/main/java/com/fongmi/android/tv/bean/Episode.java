package com.fongmi.android.tv.bean;

/**
 * One episode of a play source.
 */
public class Episode {
    public String name;
    public String url;
    public boolean activated;

    public Episode(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /**
     * Lists show the episode by its name.
     */
    @Override
    public String toString() {
        return name;
    }
}
