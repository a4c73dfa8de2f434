package app.media3;

import extractor.SeekMap;

/**
 * The period of a progressive stream, as far as its extractor has told it: the seek map and the
 * duration it gives.
 */
public final class ProgressivePeriod {
    public SeekMap seekMap;
    /**
     * This is Long.MIN_VALUE + 1, the same unset value the seek map's duration is checked against.
     */
    public long durationUs = -9223372036854775807L;

    public void setSeekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
        // A seek map with an unknown duration keeps the duration already known.
        if (seekMap.durationUs != -9223372036854775807L) {
            this.durationUs = seekMap.durationUs;
        }
    }
}
