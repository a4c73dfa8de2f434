package com.fongmi.android.tv.bean;

/**
 * A cast or remote device, shown by its name.
 */
public class Device {
    public String name;
    public String ip;

    public Device(String name, String ip) {
        this.name = name;
        this.ip = ip;
    }

    @Override
    public String toString() {
        return name;
    }
}
