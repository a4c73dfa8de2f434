package common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Header names in insertion order, each with the list of its values.
 */
public class HeaderMap extends LinkedHashMap implements HeaderMultimap {

    public static HeaderMap create() {
        return new HeaderMap();
    }

    /**
     * Returns this map itself, so changes made through the view change it.
     */
    @Override
    public Map asMap() {
        return this;
    }
}
