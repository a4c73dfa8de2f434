package pools;

/**
 * Whether a pooled item has gone back to its pool.
 */
public class StateVerifier {

    /**
     * True once the item has gone back to its pool.
     */
    public boolean recycled;
}
