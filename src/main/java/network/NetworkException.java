package network;

import java.io.IOException;

/**
 * An IOException, so code that takes an IOException, such as handleFailure, receives it.
 */
public class NetworkException extends IOException {
    public NetworkException(String message) {
        super(message);
    }
}
