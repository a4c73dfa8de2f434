package util.multimap;

import java.util.Collection;
import java.util.Map;

/**
 * A multimap kept as a map from each key to the non-empty collection of its values, with the
 * count of all values.
 */
public final class MultimapView {

  public final Map map;
  /**
   * Sum of all collection sizes, counted once here; code that changes the values must keep it
   * current.
   */
  public int totalSize;

  public MultimapView(final Map map) {
    this.map = map;
    // Every value in map must be a Collection, or the cast throws.
    for (final Object values : map.values()) {
      totalSize += ((Collection) values).size();
    }
  }
}
