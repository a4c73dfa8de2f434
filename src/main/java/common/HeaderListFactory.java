package common;

import java.util.ArrayList;
import java.util.List;

public final class HeaderListFactory {

    /**
     * Each call returns a new mutable empty list, not a shared one.
     */
    public List create() {
        return new ArrayList();
    }
}
