package mediautil;

/**
 * Argument and state checks.
 */
public final class Checks {

    private Checks() {
    }

    /**
     * The exceptions carry no message.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Returns the reference, so the check can sit inline in an assignment.
     */
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
