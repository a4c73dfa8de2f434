package multimap;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates a MultiMap's items from a start index. */
public final class MultiMapIterator implements Iterator {
    public final Object[] items;
    public int index;

    public MultiMapIterator(Object[] items, int index) {
        this.items = items;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        // A start index at or past items.length makes this false at once.
        return index < items.length;
    }

    @Override
    public Object next() {
        // Throws instead of reading past the array, as the Iterator contract requires.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items[index++];
    }
}
