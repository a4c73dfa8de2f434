package stream;

import java.io.IOException;

public class StreamException extends IOException {

    /**
     * Keeps the IOException that caused it, so the first failure stays in the trace.
     */
    public StreamException(String message, IOException cause) {
        super(message, cause);
    }
}
