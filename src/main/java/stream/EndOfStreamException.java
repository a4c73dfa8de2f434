package stream;

import java.io.IOException;

/** The stream ended before the data asked for. */
public final class EndOfStreamException extends IOException {
    /**
     * The message is fixed and there is no cause. As an IOException, callers must catch or declare
     * it.
     */
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
