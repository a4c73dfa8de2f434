package text;

import codec.DecodeError;

/**
 * A subtitle decoding failure, with its message and cause.
 */
public class TextDecodeError extends DecodeError {
    public TextDecodeError(String message, Throwable cause) {
        super(message, cause);
    }
}
