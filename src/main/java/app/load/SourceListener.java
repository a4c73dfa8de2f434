package app.load;

import app.media.MediaItem;

/**
 * Receives the events of a media source.
 */
public interface SourceListener {
    /**
     * windowIndex and periodId locate the event; item describes the load.
     */
    void onEvent(int windowIndex, ParseAdapterHolder periodId, MediaItem item);
}
