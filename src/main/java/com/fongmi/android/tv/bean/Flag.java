package com.fongmi.android.tv.bean;

/**
 * A play source line of a video, shown by its name.
 */
public class Flag {
    public String flag;

    public Flag(String flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return flag;
    }
}
