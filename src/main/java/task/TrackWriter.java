package task;

import cipher.TrackFormat;
import mediautil.ByteArrayReader;

/**
 * Takes the format and the samples of one track.
 */
public interface TrackWriter {

    void format(TrackFormat format);

    void sampleData(int length, ByteArrayReader data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
