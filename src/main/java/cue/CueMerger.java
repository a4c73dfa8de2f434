package cue;

import extractor.TrackOutputSink;

import java.util.ArrayList;
import java.util.List;

import util.ByteReader;

/**
 * A subtitle extractor: pending keeps every sample, output writes one to the text track from
 * startTimeUs (the seek time) on.
 */
public class CueMerger {
    public final List<CueItem> pending = new ArrayList<>();
    /**
     * Equals Long.MIN_VALUE + 1 until a start time is set.
     */
    public long startTimeUs = -9223372036854775807L;
    private final TrackOutputSink track;

    public CueMerger(TrackOutputSink track) {
        this.track = track;
    }

    public void output(CueItem item) {
        track.sampleData(new ByteReader(item.data), item.data.length);
        // The size given matches the byte count written just above.
        track.sampleMetadata(item.timeUs, 1, item.data.length);
    }
}
