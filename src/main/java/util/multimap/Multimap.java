package util.multimap;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * The values of one key of a MultimapView. When the collection empties, the key leaves the map;
 * when it is empty and the map has a collection for the key again, that one is taken up.
 */
public final class Multimap extends AbstractCollection {

  public final MultimapView parent;
  public final Object key;
  public Collection delegate;

  public Multimap(final MultimapView parent, final Object key, final Collection delegate) {
    this.parent = parent;
    this.key = key;
    this.delegate = delegate;
  }

  /**
   * Once this collection has emptied and the key is added again, the map holds a new collection.
   * This switches to it.
   */
  public void refreshIfEmpty() {
    if (delegate.isEmpty()) {
      final Collection newDelegate = (Collection) parent.map.get(key);
      if (newDelegate != null) {
        delegate = newDelegate;
      }
    }
  }

  /**
   * Call after removing values, so that no empty key stays in the map.
   */
  public void removeIfEmpty() {
    if (delegate.isEmpty()) {
      parent.map.remove(key);
    }
  }

  @Override
  public Iterator iterator() {
    // Refreshes first, so an emptied collection is not read when the map has a newer one.
    refreshIfEmpty();
    return new MultimapViewIterator(this);
  }

  @Override
  public int size() {
    refreshIfEmpty();
    return delegate.size();
  }
}
