package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The play urls of a result and the one in use.
 */
public class Url {
    public final List<String> values = new ArrayList<>();
    public int position;

    public Url() {
    }

    public Url(String value) {
        values.add(value);
    }

    public void set(int position) {
        this.position = position;
    }

    public String v() {
        // A position past the end gives null, e.g. position 2 with two values.
        return position < values.size() ? values.get(position) : null;
    }
}
