package events;

public interface PlaybackListener {
    /**
     * Called with the stream's error; the method name is used as it stands.
     */
    void setListener(stream.StreamException error);
}
