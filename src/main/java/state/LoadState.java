package state;

public final class LoadState {
    /**
     * Guards writes to active. Active starts true, so loading is allowed until it is cleared.
     */
    public static final Object lock = new Object();
    // Cleared when loading stops; written under lock.
    public static boolean active = true;
}
