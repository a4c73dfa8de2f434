package app.content;

/**
 * An adapter whose rows all share one view type, asked for without a position.
 */
public abstract class ItemAdapter extends list.ItemAdapter<ItemHolder> {
    public final Observers observers = new Observers();

    public int getItemViewType() {
        return 0;
    }

    /**
     * Final, so every position reports the single type from getItemViewType().
     */
    @Override
    public final int getItemViewType(int position) {
        return getItemViewType();
    }

    /**
     * Tells the lists showing this adapter about changed rows.
     */
    public final class Observers {
        /**
         * Positions are in the adapter's own list: count rows were added from start.
         */
        public void notifyRangeInserted(int start, int count) {
            notifyItemRangeInserted(start, count);
        }
    }
}
