package holder;

/**
 * Three values held for a list task.
 */
public class ListPositionHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Values are stored in order and never changed; any may be null.
     */
    public ListPositionHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
