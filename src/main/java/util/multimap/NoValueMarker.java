package util.multimap;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator that has no values, used before the first key is reached.
 */
public enum NoValueMarker implements Iterator {
  /**
   * A single shared instance; it holds no state.
   */
  INSTANCE;

  @Override
  public boolean hasNext() {
    return false;
  }

  @Override
  public Object next() {
    throw new NoSuchElementException();
  }

  @Override
  public void remove() {
    // Always throws, since next never returns a value.
    throw new IllegalStateException("no calls to next() since the last call to remove()");
  }
}
