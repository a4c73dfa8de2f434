package loader;

public final class RetryAction {
    /**
     * TaskLoader keeps one shared instance for each value of this flag.
     */
    public final boolean retry;

    public RetryAction(boolean retry) {
        this.retry = retry;
    }
}
