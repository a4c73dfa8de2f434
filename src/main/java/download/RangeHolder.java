package download;

import holder.ListPositionHolder;

/**
 * One finished range: tracker holds the completion map (first) and the downloader (second).
 */
public class RangeHolder {
    public final ListPositionHolder tracker;
    public final int index;
    public final Object range;

    /**
     * All three are fixed at construction; one holder describes exactly one finished range.
     */
    public RangeHolder(ListPositionHolder tracker, int index, Object range) {
        this.tracker = tracker;
        this.index = index;
        this.range = range;
    }
}
