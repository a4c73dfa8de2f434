package com.fongmi.android.tv.bean;

/**
 * A play URL.
 */
public class Url {
    public String value;

    public Url(String value) {
        this.value = value;
    }

    public String v() {
        return value;
    }
}
