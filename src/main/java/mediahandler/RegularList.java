package mediahandler;

import java.util.AbstractList;

/**
 * A fixed list of items.
 */
public class RegularList extends AbstractList<Object> {

    private final Object[] items;

    public RegularList(Object[] items) {
        // The array is kept, not copied, and set and add throw as AbstractList does.
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
