package checks;

/**
 * Null checks of parameters and values.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /**
     * Same check as checkNotNull, but with the message form for non-null parameters.
     */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
