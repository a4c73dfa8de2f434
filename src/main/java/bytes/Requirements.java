package bytes;

/**
 * Argument checks.
 */
public final class Requirements {

    private Requirements() {
    }

    public static Object checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        // Returns the reference so the check fits in an assignment.
        return reference;
    }
}
