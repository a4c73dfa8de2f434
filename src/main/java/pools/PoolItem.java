package pools;

/**
 * An item that knows whether it is in the pool.
 */
public interface PoolItem {

    /**
     * The verifier's recycled flag tracks whether this item is in its pool.
     */
    StateVerifier getStateVerifier();
}
