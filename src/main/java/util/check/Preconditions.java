package util.check;

public final class Preconditions {

    private Preconditions() {
    }

    /**
     * The message comes first; throws IllegalStateException with it when expression is false.
     */
    public static void checkState(final String message, final boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
