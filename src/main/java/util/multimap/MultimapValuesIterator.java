/*
 * Walks every value of every key in order and, on removal, keeps the owner's totalSize in step.
 */
package util.multimap;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * An {@code Iterator} over all values of a multimap. Removing a value keeps the
 * multimap's total size in step and drops keys whose collection became empty.
 */
public final class MultimapValuesIterator implements Iterator {

  public final MultimapView owner;
  public final Iterator entries;
  public Object currentKey;
  public Collection currentValues;
  public Iterator valuesIterator;

  public MultimapValuesIterator(final MultimapView valueView) {
    super();
    this.owner = valueView;
    this.entries = valueView.map.entrySet().iterator();
    this.currentKey = null;
    this.currentValues = null;
    this.valuesIterator = NoValueMarker.INSTANCE;
  }

  @Override
  public final boolean hasNext() {
    // An entry left over does not prove a value is left; next relies on no key mapping to an empty
    // collection, which remove upholds by dropping such keys.
    return entries.hasNext() || valuesIterator.hasNext();
  }

  @Override
  public final Object next() {
    if (!valuesIterator.hasNext()) {
      final Map.Entry mapEntry = (Map.Entry) entries.next();
      currentKey = mapEntry.getKey();
      currentValues = (Collection) mapEntry.getValue();
      valuesIterator = currentValues.iterator();
    }
    return valuesIterator.next();
  }

  @Override
  public final void remove() {
    // The value is removed first, because only after that can the empty check see whether this
    // key's collection ran out.
    valuesIterator.remove();
    Objects.requireNonNull(currentValues);
    if (currentValues.isEmpty()) {
      entries.remove();
    }
    owner.totalSize--;
  }
}
