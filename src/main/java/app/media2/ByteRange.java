/*
 * Immutable start and end offsets, with no ordering check between them.
 */
package app.media2;

public final class ByteRange {

    public final long start, end;

    public ByteRange(final long start, final long end) {
        this.start = start;
        this.end = end;
    }
}
