package util.multimap;

import static org.junit.Assert.*;
import java.util.*;
import org.junit.Test;

public class MultimapIteratorsTest {

    /** a: 1 2, b: 3 */
    private static MultimapView multimap() {
        Map map = new LinkedHashMap();
        map.put("a", new ArrayList(Arrays.asList(1, 2)));
        map.put("b", new ArrayList(Arrays.asList(3)));
        return new MultimapView(map);
    }

    @Test
    public void valuesIteratorWalksAllValuesAndRemovesEmptiedKeys() {
        MultimapView multimap = multimap();
        List seen = new ArrayList();
        Iterator values = new MultimapValuesIterator(multimap);
        while (values.hasNext()) {
            Object value = values.next();
            seen.add(value);
            // Removes 1 and 3. Emptying b's list drops key b, which leaves a with only 2.
            if (!value.equals(2)) values.remove();
        }
        assertEquals(Arrays.asList(1, 2, 3), seen);
        assertEquals(1, multimap.totalSize);
        assertEquals(Arrays.asList("a"), new ArrayList(multimap.map.keySet()));
    }

    @Test
    public void entriesAndKeysRemoveWholeCollections() {
        MultimapView multimap = multimap();
        Iterator entries = new ErrorDialogConfig(multimap, multimap.map).entrySet().iterator();
        Map.Entry first = (Map.Entry) entries.next();
        assertEquals("a", first.getKey());
        assertEquals(2, ((Collection) first.getValue()).size());
        // Removing an entry drops its whole list of two, so the total falls from 3 to 1.
        entries.remove();
        assertEquals(1, multimap.totalSize);
        // A second remove without a next in between throws.
        assertThrows(IllegalStateException.class, entries::remove);
        Iterator keys = new ChannelAdapterHolder(multimap).iterator();
        assertEquals("b", keys.next());
        // b held the one remaining value, so the total reaches 0 and the map empties.
        keys.remove();
        assertEquals(0, multimap.totalSize);
        assertTrue(multimap.map.isEmpty());
        assertThrows(IllegalStateException.class, keys::remove);
    }

    @Test
    public void wrappedCollectionKeepsSizesAndChecksForReplacement() {
        MultimapView multimap = multimap();
        Multimap values = new Multimap(multimap, "b", (Collection) multimap.map.get("b"));
        Iterator iterator = values.iterator();
        iterator.next();
        // Removing b's only value drops key b and takes the total from 3 to 2.
        iterator.remove();
        assertEquals(2, multimap.totalSize);
        assertFalse(multimap.map.containsKey("b"));
        Multimap replaced = new Multimap(multimap, "a", (Collection) multimap.map.get("a"));
        Iterator stale = replaced.iterator();
        ((Collection) multimap.map.get("a")).clear();
        multimap.map.put("a", new ArrayList(Arrays.asList(9)));
        assertThrows(ConcurrentModificationException.class, stale::hasNext);
    }
}
