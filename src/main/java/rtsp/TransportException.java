package rtsp;

import java.io.IOException;

public class TransportException extends stream.StreamException {

    /**
     * Keeps the I/O error as the cause, so it is not lost when wrapped.
     */
    public TransportException(String message, IOException cause) {
        super(message, cause);
    }
}
