package task;

/**
 * Receives what an extractor finds: one track output per track, then the seek map.
 */
public interface ExtractorTarget {

    TrackWriter track(int id, int type);

    void setSeekMap(SeekIndex seekMap);

    /**
     * Marks that no more track calls follow.
     */
    void endTracks();
}
