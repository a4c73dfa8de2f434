package widget;

public interface RefreshViewHolder {
    /**
     * Asks the holder to reload what it shows.
     */
    void refresh();
}
