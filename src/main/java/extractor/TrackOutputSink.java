package extractor;

import util.ByteReader;

/**
 * Takes one track's samples.
 */
public interface TrackOutputSink {
    void sampleData(ByteReader data, int length);

    /**
     * Called after sampleData, with the size of the bytes just given.
     */
    void sampleMetadata(long timeUs, int flags, int size);
}
