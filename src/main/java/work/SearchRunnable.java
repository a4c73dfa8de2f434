package work;

/**
 * One source's search result, delivered once to callback.
 */
public class SearchRunnable {
    public boolean done;
    public final ResultCallback callback;
    public Object result;
    public final ListRunnable owner;

    public SearchRunnable(ListRunnable owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
        // Registers at once, so the owner counts it pending until delivery.
        owner.pending.add(this);
    }
}
