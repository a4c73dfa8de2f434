package IntentExtras;

/**
 * Crash-screen settings: the screen a restart opens.
 */
public final class ExtrasBundle {
    public final Class restartActivityClass;

    public ExtrasBundle(Class restartActivityClass) {
        this.restartActivityClass = restartActivityClass;
    }
}
