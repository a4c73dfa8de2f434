package source;

import load.LoadData;

/**
 * Receives the load events of a media source.
 */
public interface SourceEventListener {
    /**
     * The window index and period id say which part of the timeline the data belongs to.
     */
    void onMediaLoadData(int windowIndex, PeriodId periodId, LoadData data);
}
