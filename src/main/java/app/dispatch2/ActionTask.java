package app.dispatch2;

/**
 * A deferred action whose taskId says what its payload is.
 */
public abstract class ActionTask {
    public final int taskId;
    public final Object payload;

    public ActionTask(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    /**
     * Subclasses read payload as the type that taskId says it holds.
     */
    public abstract void perform();
}
