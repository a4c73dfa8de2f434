package callback;

/**
 * Acts on a yes/no answer.
 */
public interface ResultCallback {
    /**
     * Called with the answer; true is the yes case.
     */
    void startCache(boolean result);
}
