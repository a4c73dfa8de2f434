package extractor;

import media.TrackFormat;

import text.ParsedText;

/**
 * Reads a side-loaded subtitle file of one format into its cues.
 */
public abstract class SourceReader {
    public final TrackFormat format;

    protected SourceReader(TrackFormat format) {
        this.format = format;
    }

    /**
     * Reads only length bytes of data, which may be fewer than the array holds.
     */
    public abstract ParsedText read(byte[] data, int length);
}
