package dash;

import segment.UriRange;

/**
 * The segments of a representation: their numbers, times and URIs.
 */
public interface SegmentIndex {
    /**
     * Numbering starts here, not necessarily at 0 or 1.
     */
    long firstSegmentNum();

    long segmentNumAt(long timeUs, long periodDurationUs);

    long segmentStartTimeUs(long segmentNum);

    long segmentDurationUs(long segmentNum, long periodDurationUs);

    UriRange segmentUri(long segmentNum);

    long segmentCount(long periodDurationUs);

    /**
     * Takes wall-clock time, so the first available segment can move as time passes.
     */
    long firstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs);

    long availableSegmentCount(long periodDurationUs, long nowUnixTimeUs);

    long nextAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs);

    boolean isExplicit();
}
