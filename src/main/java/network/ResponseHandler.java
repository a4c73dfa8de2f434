package network;

import java.io.IOException;

import okhttp3.Response;

/** Receives the outcome of an HTTP call. */
public interface ResponseHandler {
    /**
     * Called with the I/O error when the call fails. handleResponse is called otherwise.
     */
    void handleFailure(IOException e);

    void handleResponse(Response response);
}
