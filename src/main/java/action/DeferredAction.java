package action;

/**
 * Work that a click runs later than it was set up.
 */
public final class DeferredAction {
    private final Runnable work;

    public DeferredAction(Runnable work) {
        this.work = work;
    }

    /**
     * Each call runs the work again, on the calling thread.
     */
    public void run() {
        work.run();
    }
}
