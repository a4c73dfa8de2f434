package work;

/**
 * Receives one delivered result, which may be null.
 */
public interface ResultCallback {
    void onResult(Object result);
}
