package mediahandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Fixed lists.
 */
public final class FixedList {

    private FixedList() {
    }

    public static ListBuilder builder(int capacity) {
        return new ListBuilder(capacity);
    }

    public static List asList(Object[] items) {
        // The result writes through to the array and cannot grow.
        return Arrays.asList(items);
    }

    public static List copyOf(RegularList list) {
        // toArray copies, so the result is unmodifiable and detached from the list.
        return Collections.unmodifiableList(Arrays.asList(list.toArray()));
    }
}
