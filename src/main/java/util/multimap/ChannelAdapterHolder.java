package util.multimap;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The keys of a multimap; removing a key removes its values.
 */
public final class ChannelAdapterHolder extends AbstractSet {

  public final MultimapView multimap;

  public ChannelAdapterHolder(final MultimapView multimap) {
    this.multimap = multimap;
  }

  @Override
  public Iterator iterator() {
    // Iterates the map's entries, so a removal through the iterator drops the key with its values.
    return new MultimapViewIterator(this, multimap.map.entrySet().iterator());
  }

  @Override
  public int size() {
    // Counts keys, not values; MultimapView.totalSize counts values.
    return multimap.map.size();
  }
}
