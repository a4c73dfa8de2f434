package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A cast or remote device, shown by its name; the saved ones are kept until delete.
 */
public class Device {
    /**
     * Shared by every Device; getAll and delete hold the class lock.
     */
    private static final List<Device> saved = new ArrayList<>();
    public String name;
    public String ip;

    public Device(String name) {
        this.name = name;
    }

    public Device(String name, String ip) {
        this.name = name;
        this.ip = ip;
    }

    public static synchronized List<Device> getAll() {
        // Returns a copy, so callers can change it without touching the saved list.
        return new ArrayList<>(saved);
    }

    public synchronized Device save() {
        saved.add(this);
        return this;
    }

    public static synchronized void delete() {
        saved.clear();
    }

    @Override
    public String toString() {
        return name;
    }
}
