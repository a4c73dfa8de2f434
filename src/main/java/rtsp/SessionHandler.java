package rtsp;

/**
 * State of one RTSP session.
 */
public class SessionHandler {
    /**
     * Once true, a kind 1 PeriodTask no longer marks the period prepared.
     */
    public boolean released;
    public events.PlaybackListener listener;
    public int status;
}
