package adapter;

import java.io.IOException;

/**
 * Reports a failure with a readable message and the I/O error behind it.
 */
public interface AdapterCallback {
    void setFailure(String message, IOException error);
}
