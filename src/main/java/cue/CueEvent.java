package cue;

import java.util.List;

/**
 * Cues parsed from a subtitle file, shown from startTimeUs for duration microseconds.
 */
public class CueEvent {
    public final List<CharSequence> content;
    public final long startTimeUs;
    /**
     * In microseconds like startTimeUs: a start of 1,000,000 with duration 500,000 ends at
     * 1,500,000.
     */
    public final long duration;

    public CueEvent(List<CharSequence> content, long startTimeUs, long duration) {
        this.content = content;
        this.startTimeUs = startTimeUs;
        this.duration = duration;
    }
}
