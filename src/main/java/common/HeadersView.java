package common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Copy of a header map taken when it is built; later changes to the map don't show here.
 */
public class HeadersView {
    public HeaderListFactory listFactory;
    private final Map<Object, List> values = new LinkedHashMap<>();

    public HeadersView(Map map) {
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // Each value must be a Collection; it is copied and wrapped read-only, so neither
            // later map changes nor callers' edits reach it.
            values.put(entry.getKey(), Collections.unmodifiableList(new ArrayList((Collection) entry.getValue())));
        }
    }

    // The values of a name in the order added; a new empty list when there are none.
    public List get(Object name) {
        List list = values.get(name);
        // listFactory must be set before an absent name is looked up, or this throws
        // NullPointerException.
        return list != null ? list : listFactory.create();
    }
}
