package slots;

/**
 * Four loosely typed values; each user knows what it keeps in them.
 */
public class Slots {
    /**
     * Untyped slots: each reader casts, and a wrong cast fails only when read.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
