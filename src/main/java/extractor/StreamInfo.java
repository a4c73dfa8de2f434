package extractor;

/**
 * A FLAC stream's STREAMINFO values that seeking needs.
 */
public class StreamInfo {
    public final int sampleRate;
    public final long totalSamples;

    /**
     * Duration follows as totalSamples / sampleRate, for example 441000 / 44100 = 10 seconds.
     */
    public StreamInfo(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
