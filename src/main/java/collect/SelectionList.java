package collect;

import mediahandler.RegularList;

/**
 * A list that cannot change: mediahandler.RegularList under this name.
 */
public final class SelectionList extends RegularList {

    /**
     * Package-private, so only this package's builders create it.
     */
    SelectionList(Object[] items) {
        super(items);
    }
}
