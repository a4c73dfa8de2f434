package common;

import java.io.IOException;

/**
 * An IOException carrying a message and no cause.
 */
public class MediaException extends IOException {
    public MediaException(String message) {
        super(message);
    }
}
