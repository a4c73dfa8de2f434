package listeners;

public interface ItemListener {
    /**
     * Implementations receive the item untyped and must cast it themselves.
     */
    void onItemInserted(Object item);
}
