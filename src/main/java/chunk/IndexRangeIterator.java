package chunk;

import java.util.NoSuchElementException;

/**
 * Steps through the chunk indices fromIndex to toIndex; next() moves to the first, then on.
 */
public abstract class IndexRangeIterator {
    public final long fromIndex;
    public final long toIndex;
    protected long currentIndex;

    protected IndexRangeIterator(long fromIndex, long toIndex) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        // Starts one before fromIndex so the first next() lands on it; e.g. 3..5 gives true for 3,
        // 4, 5, then false.
        this.currentIndex = fromIndex - 1;
    }

    public boolean next() {
        currentIndex++;
        return currentIndex <= toIndex;
    }

    /**
     * Throws when the iterator is before the first index or past the last.
     */
    protected final void checkBounds() {
        if (currentIndex < fromIndex || currentIndex > toIndex) {
            throw new NoSuchElementException();
        }
    }

    public abstract long getStartUs();

    public abstract long getEndUs();
}
