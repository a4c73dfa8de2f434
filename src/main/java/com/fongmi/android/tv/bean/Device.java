package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A device found for casting; the saved ones are kept until delete.
 */
public class Device {
    private static final List<Device> saved = new ArrayList<>();
    public String name;

    public Device(String name) {
        this.name = name;
    }

    public static synchronized List<Device> getAll() {
        return new ArrayList<>(saved);
    }

    public synchronized Device save() {
        saved.add(this);
        return this;
    }

    public static synchronized void delete() {
        saved.clear();
    }
}
