package loader;

public final class TaskLoader {
    /**
     * These are shared instances, so read retry rather than building new ones.
     */
    public static final RetryAction RETRY = new RetryAction(true);
    public static final RetryAction DONT_RETRY = new RetryAction(false);
}
