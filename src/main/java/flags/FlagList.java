package flags;

import android.util.SparseBooleanArray;

/** A set of int flags. */
public final class FlagList {
    public final SparseBooleanArray flags;

    public FlagList(int capacity) {
        flags = new SparseBooleanArray(capacity);
    }

    public void add(int flag) {
        // append is cheapest when flags come in rising order; any order still works.
        flags.append(flag, true);
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
