package app.state;

/**
 * The configuration of an audio track.
 */
public final class TaskState {
    public final int encoding;
    public final int sampleRate;
    public final int channelConfig;

    public TaskState(int encoding, int sampleRate, int channelConfig) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
    }
}
