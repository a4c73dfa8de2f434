package app.media3;

import task.TrackWriter;

/**
 * One load of a progressive stream: where it started and where its samples and metadata go.
 */
public final class MediaLoadable {
    public final TrackWriter sampleQueue;
    public final TrackWriter metadataOutput;
    public final long seekTimeUs;
    /**
     * Set after the first metadata sample is written. From then on, samples are timed from the
     * sample queue instead of the seek position alone.
     */
    public boolean metadataSeen;

    public MediaLoadable(TrackWriter sampleQueue, TrackWriter metadataOutput, long seekTimeUs) {
        this.sampleQueue = sampleQueue;
        this.metadataOutput = metadataOutput;
        this.seekTimeUs = seekTimeUs;
    }
}
