/*
 * Iterates one of three views of a multimap, chosen by mode at construction. Mode 0 yields wrapped
 * entries, mode 1 yields keys, and in both, remove drops the whole key, clears its collection and
 * subtracts its size from totalSize. Mode 2 walks the values of one collection and rejects
 * iteration once that collection has been replaced.
 */
package util.multimap;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * An {@code Iterator} over a multimap's map entries, its keys or the values of
 * one wrapped collection, depending on {@code mode}. In the last case it checks
 * that the backing collection was not replaced while iterating.
 */
public class MultimapViewIterator implements Iterator {

  public final Object owner;
  public final Iterator delegate;
  public Object current; // Current entry or collection.
  // 0: wrapped map entries, 1: keys, 2: values of a wrapped collection.
  public final int mode;

  public MultimapViewIterator(ErrorDialogConfig multimap) {
    super();
    mode = 0;
    owner = multimap;
    delegate = multimap.submap.entrySet().iterator();
  }

  public MultimapViewIterator(ChannelAdapterHolder mapView, Iterator entryIterator) {
    super();
    mode = 1;
    owner = mapView;
    delegate = entryIterator;
  }

  public MultimapViewIterator(Multimap multimap) {
    super();
    mode = 2;
    owner = multimap;
    // Stores the backing collection seen at creation; checkForComodification compares against it
    // by identity.
    current = multimap.delegate;
    delegate = (multimap.delegate instanceof List) ? ((List) multimap.delegate).listIterator()
                    : multimap.delegate.iterator();
  }

  public MultimapViewIterator(Multimap multimap, ListIterator listIterator) {
    super();
    mode = 2;
    owner = multimap;
    current = multimap.delegate;
    delegate = listIterator;
  }

  @Override
  public final boolean hasNext() {
    switch (mode) {
      case 0:
      case 1:
          return delegate.hasNext();
      default:
          // Mode 2 checks before every hasNext and next call, so a swap of the backing collection
          // shows up on the very next call.
          checkForComodification();
          return delegate.hasNext();
    }
  }

  @Override
  public final Object next() {
    switch (mode) {
      case 0: {
        final Map.Entry entry = (Map.Entry) delegate.next();
        // Keeps the entry's collection so remove can read its size and clear it without looking it
        // up again.
        current = (Collection) entry.getValue();
        return ((ErrorDialogConfig) owner).wrapEntry(entry);
      }
      case 1: {
        final Map.Entry entry = (Map.Entry) delegate.next();
        current = entry;
        return entry.getKey();
      }
      default: {
        checkForComodification();
        return delegate.next();
      }
    }
  }

  public void checkForComodification() {
    final Multimap multimap = (Multimap) owner;
    // refreshIfEmpty runs before the identity test, so any delegate it swaps in counts as a
    // modification.
    multimap.refreshIfEmpty();
    if (multimap.delegate != (Collection) current) {
      throw new ConcurrentModificationException();
    }
  }

  @Override
  public final void remove() {
    switch (mode) {
      case 0: {
        // current is cleared after each remove, so a second remove without a next call in between
        // fails this check.
        util.check.Preconditions.checkState(
                "no calls to next() since the last call to remove()",
                current != null);

        final Collection collection = (Collection) current;
        delegate.remove();
        MultimapView multimapView = ((ErrorDialogConfig) owner).multimap;
        // The size is subtracted before clear, because after clear it would read zero; removing a
        // key holding 3 values lowers totalSize by 3.
        multimapView.totalSize -= collection.size();
        collection.clear();
        current = null;
        break;
      }
      case 1: {
        util.check.Preconditions.checkState(
                "no calls to next() since the last call to remove()",
                current != null);

        final Map.Entry entry = (Map.Entry) current;
        final Collection collection = (Collection) entry.getValue();
        delegate.remove();
        MultimapView valueView = ((ChannelAdapterHolder) owner).multimap;
        valueView.totalSize -= collection.size();
        collection.clear();
        current = null;
        break;
      }
      default: {
        delegate.remove();
        Multimap multimap = (Multimap) owner;
        // One value was removed, so the parent's count drops by one, and removeIfEmpty then
        // decides whether the key stays.
        multimap.parent.totalSize--;
        multimap.removeIfEmpty();
      }
    }
  }
}
