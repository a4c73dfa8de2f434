package bridge;

public interface SharedCallback {
    /**
     * Asks for a run to be scheduled and returns nothing.
     */
    void scheduleRun();
}
