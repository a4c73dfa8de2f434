package config;

import java.util.ArrayList;
import java.util.List;

/**
 * Configured items and the one in use.
 */
public class ListConfig {
    public final List items = new ArrayList();
    public Object current;

    /**
     * Returns the live list, not a copy, so changes reach this config.
     */
    public List getItems() {
        return items;
    }

    public Object getCurrent() {
        return current;
    }
}
