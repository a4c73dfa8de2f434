package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A live channel row, shown by its name: its play urls and logo.
 */
public class Channel {
    public String name;
    public String logo;
    /**
     * A channel can hold several urls; a repeated name adds to this list.
     */
    public final List<String> urls = new ArrayList<>();

    public Channel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
