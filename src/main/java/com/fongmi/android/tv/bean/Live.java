package com.fongmi.android.tv.bean;

import com.github.catvod.crawler.Spider;

import java.util.Objects;

import ui.Configs;

/**
 * A live source row, keyed by its name.
 */
public class Live {
    public String name;
    public String url;
    /** The spider of the source: its api, extend and JAR. */
    public String api;
    public String ext;
    public String jar;

    /**
     * Only the name is set; url, api, ext and jar stay null.
     */
    public static Live get(String name) {
        Live live = new Live();
        live.name = name;
        return live;
    }

    /**
     * A null or empty name means no source.
     */
    public boolean isEmpty() {
        return name == null || name.isEmpty();
    }

    public Spider spider() {
        return Configs.loader().createSpider(name, api, ext, jar);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash use the name alone, so two sources with the same name count as one.
        return o instanceof Live && Objects.equals(name, ((Live) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
