package collect;

import java.util.AbstractList;
import java.util.List;

/**
 * A list that cannot change.
 */
public final class SelectionList extends AbstractList<Object> {
    private final Object[] items;

    SelectionList(List<Object> items) {
        this.items = items.toArray();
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
