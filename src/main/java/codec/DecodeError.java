package codec;

public class DecodeError extends Exception {
    /**
     * Keeps the cause so the original failure is not lost.
     */
    public DecodeError(String message, Throwable cause) {
        super(message, cause);
    }
}
