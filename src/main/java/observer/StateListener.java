package observer;

public interface StateListener {
    /**
     * state is a bare int. Its meaning is set by whoever calls.
     */
    void onStateChanged(int state);
}
