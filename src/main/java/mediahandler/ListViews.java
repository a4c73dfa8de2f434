package mediahandler;

import java.util.ArrayList;
import java.util.List;

import cipher.Transformer;

/**
 * Lists seen through a function.
 */
public final class ListViews {

    private ListViews() {
    }

    public static Iterable transform(List list, Transformer function) {
        // The function is applied eagerly, once per item, so later changes to the list are not
        // reflected.
        List<Object> result = new ArrayList<>(list.size());
        for (Object item : list) {
            result.add(function.apply(item));
        }
        return result;
    }
}
