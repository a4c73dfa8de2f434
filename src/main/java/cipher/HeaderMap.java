package cipher;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Request headers in their given order; its entry set iterates without removal.
 */
public class HeaderMap extends LinkedHashMap<String, String> {

    @Override
    public Entries entrySet() {
        // A new wrapper on each call over the live entry set; map changes show through it.
        return new Entries(super.entrySet());
    }

    public static final class Entries extends AbstractSet<Map.Entry<String, String>> {

        private final Set<Map.Entry<String, String>> entries;

        Entries(Set<Map.Entry<String, String>> entries) {
            this.entries = entries;
        }

        /**
         * Wrapped in an unmodifiable set, so this iterator's remove throws.
         */
        public Iterator<Map.Entry<String, String>> unmodifiableIterator() {
            return Collections.unmodifiableSet(entries).iterator();
        }

        @Override
        public Iterator<Map.Entry<String, String>> iterator() {
            return entries.iterator();
        }

        @Override
        public int size() {
            return entries.size();
        }
    }
}
