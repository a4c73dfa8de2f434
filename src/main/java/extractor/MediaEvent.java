package extractor;

/**
 * The settings of an audio track that an event reports.
 */
public class MediaEvent {
    public final int encoding;
    public final int sampleRate;
    public final int channelCount;

    /**
     * Values are stored as given; none is checked, so zero or negative values pass through.
     */
    public MediaEvent(int encoding, int sampleRate, int channelCount) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }
}
