package app.dispatch;

/**
 * Acts on a yes/no answer.
 */
public interface Callback2 {
    /**
     * result is true for yes and false for no.
     */
    void onResult(boolean result);
}
