package media;

/**
 * A stream's format: its MIME type, codecs string and channel count.
 */
public class StreamFormat {
    public final String sampleMimeType;
    public final String codecs;
    public final int channelCount;

    /**
     * Stored as given, so null strings and any channel count are accepted.
     */
    public StreamFormat(String sampleMimeType, String codecs, int channelCount) {
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.channelCount = channelCount;
    }
}
