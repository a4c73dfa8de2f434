package webvtt;

import cues.TextCue;

/**
 * A WebVTT cue with its start and end times.
 */
public class CueInfo {

    public final TextCue cue;
    /**
     * In microseconds; SortComparator orders cues by this value.
     */
    public final long startTimeUs;
    public final long endTimeUs;

    public CueInfo(TextCue cue, long startTimeUs, long endTimeUs) {
        this.cue = cue;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
