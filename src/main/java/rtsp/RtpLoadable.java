package rtsp;

/**
 * Load of one RTP track.
 */
public class RtpLoadable implements loader.LoadTask {
    public final MediaTrack channel;

    /**
     * The track this load belongs to, fixed at construction.
     */
    public RtpLoadable(MediaTrack channel) {
        this.channel = channel;
    }
}
