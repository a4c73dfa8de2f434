package collect;

import java.util.ArrayList;
import java.util.List;

public final class ListBuilder {
    private final List<Object> items = new ArrayList<>();

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public SelectionList build() {
        return new SelectionList(items);
    }
}
