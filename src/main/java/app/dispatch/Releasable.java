package app.dispatch;

/**
 * Wakes a worker so that it does its next piece of work.
 */
public interface Releasable {
    /**
     * Each call asks the worker for one more piece of work.
     */
    void flush();
}
