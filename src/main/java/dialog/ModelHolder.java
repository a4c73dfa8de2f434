package dialog;

/**
 * A settings row: tapping it applies its item to the adapter and redraws.
 */
public final class ModelHolder {
    public final Target adapter;
    public final Object item;
    /**
     * Run on each refresh, so it must not be null.
     */
    private final Runnable redraw;

    public ModelHolder(Target adapter, Object item, Runnable redraw) {
        this.adapter = adapter;
        this.item = item;
        this.redraw = redraw;
    }

    /**
     * Only redraws. Applying item to the adapter is a separate step.
     */
    public void refresh() {
        redraw.run();
    }

    public interface Target {
        void setSettingItem(Object item);
    }
}
