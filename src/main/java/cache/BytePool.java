package cache;

/**
 * A pool of byte arrays to reuse.
 */
public interface BytePool {
}
