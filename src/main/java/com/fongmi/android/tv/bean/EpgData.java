package com.fongmi.android.tv.bean;

/**
 * One programme of a channel's guide, with its start and end times in milliseconds.
 */
public class EpgData {
    public String title;
    public long start;
    public long end;

    public EpgData(String title, long start, long end) {
        this.title = title;
        this.start = start;
        this.end = end;
    }

    // A programme is in the future until its start time is reached.
    public boolean isFuture() {
        // Compared with the wall clock, so the answer changes as time passes.
        return start > System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return title;
    }
}
