package mediahandler;

import java.util.ArrayList;

/**
 * Collects items for a fixed list.
 */
public class ListBuilder {

    private final ArrayList<Object> items;

    public ListBuilder(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public RegularList build() {
        // toArray copies, so items added after build do not change a built list.
        return new RegularList(items.toArray());
    }
}
