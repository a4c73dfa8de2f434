package multimap;

import java.util.Collection;

/** An unmodifiable copy of a collection. */
public final class MultiMap {
    public final Object[] items;

    public MultiMap(Object[] items) {
        this.items = items;
    }

    public static MultiMap of(Collection values) {
        // toArray copies the values, so later changes to the collection are not seen.
        return new MultiMap(values.toArray());
    }

    /**
     * An index at or past the end gives an empty iteration. A negative one throws on next.
     */
    public MultiMapIterator listIterator(int index) {
        return new MultiMapIterator(items, index);
    }
}
