package util.multimap;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A multimap seen as a map from each key to its values; removing an entry removes its values.
 */
public final class ErrorDialogConfig extends AbstractMap {

  public final MultimapView multimap;
  /**
   * Supplies the count of entries reported by entrySet.
   */
  public final Map submap;

  public ErrorDialogConfig(final MultimapView multimap, final Map submap) {
    this.multimap = multimap;
    this.submap = submap;
  }

  public Object wrapEntry(final Map.Entry entry) {
    final Object key = entry.getKey();
    // The value is a Multimap over the key's own collection, so reads see the multimap's current
    // values.
    return new AbstractMap.SimpleImmutableEntry(key, new Multimap(multimap, key, (Collection) entry.getValue()));
  }

  @Override
  public Set entrySet() {
    // A new set view on each call, backed by this map.
    return new AbstractSet() {
      @Override
      public Iterator iterator() {
        // The iterator takes this map, so it can wrap each entry with wrapEntry.
        return new MultimapViewIterator(ErrorDialogConfig.this);
      }

      @Override
      public int size() {
        return submap.size();
      }
    };
  }
}
