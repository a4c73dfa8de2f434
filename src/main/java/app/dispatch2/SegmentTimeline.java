/*
 * Walks a list of playlist segments by index and reports each segment's start and end on an
 * absolute timeline, found by adding one fixed offset to the segment's own relative start.
 */
package app.dispatch2;

import java.util.List;

import chunk.IndexRangeIterator;

import playlist.Segment;

public final class SegmentTimeline extends IndexRangeIterator {
    public final List segments;
    public final long startOffset;

    public SegmentTimeline(long offset, List segmentList) {
        // The index range is 0 to size-1, so an empty list gives an end index of -1.
        super(0L, segmentList.size() - 1);
        this.startOffset = offset;
        this.segments = segmentList;
    }

    @Override
    public final long getStartUs() {
        long relativeStartUs;
        checkBounds();
        int currentSegmentIndex = (int) this.currentIndex;
        Segment segment = (Segment) this.segments.get(currentSegmentIndex);
        relativeStartUs = segment.startOffset;

        // For example, an offset of 1000 and a segment start of 500 give 1500.
        return relativeStartUs + this.startOffset;
    }

    @Override
    public final long getEndUs() {
        long relativeStartUs;
        checkBounds();
        int currentSegmentIndex = (int) this.currentIndex;
        Segment segment = (Segment) this.segments.get(currentSegmentIndex);
        relativeStartUs = segment.startOffset;
        long length = segment.length;

        // The end is start plus length plus offset: 500 + 200 + 1000 gives 1700.
        return relativeStartUs + length + this.startOffset;
    }
}
