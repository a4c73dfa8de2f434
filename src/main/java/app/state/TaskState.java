package app.state;

/**
 * The configuration of an audio track: the settings its release event reports.
 */
public final class TaskState extends extractor.MediaEvent {

    /**
     * Passes the three settings on unchanged and in the same order.
     */
    public TaskState(int encoding, int sampleRate, int channelConfig) {
        super(encoding, sampleRate, channelConfig);
    }
}
