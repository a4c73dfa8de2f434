package tasks;

import java.util.Comparator;

import webvtt.CueInfo;

/**
 * An order picked by kind. Kind 4: WebVTT cues by start time.
 */
public class SortComparator implements Comparator<Object> {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Casts to CueInfo for every kind. Long.compare avoids the overflow of subtracting the
        // times.
        return Long.compare(((CueInfo) a).startTimeUs, ((CueInfo) b).startTimeUs);
    }
}
