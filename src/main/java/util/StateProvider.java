package util;

public interface StateProvider {
    /**
     * Returns the current state value.
     */
    int getState();
}
