package media;

import java.io.IOException;

/**
 * Loaded data that could not be parsed.
 */
public class ParseFailure extends IOException {
    public final boolean malformed;

    public ParseFailure(String message, Throwable cause, boolean malformed) {
        super(message, cause);
        this.malformed = malformed;
    }

    /**
     * A shortcut for bad data, while the public constructor lets callers pass false, as for IO
     * errors.
     */
    public static ParseFailure malformed(String message, Throwable cause) {
        return new ParseFailure(message, cause, true);
    }
}
