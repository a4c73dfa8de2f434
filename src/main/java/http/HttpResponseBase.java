package http;

/** Bytes of an HTTP response body chunk. */
public class HttpResponseBase {
    public final byte[] bytes;

    public HttpResponseBase(byte[] bytes) {
        // Keeps the caller's array itself, so later writes to it show here.
        this.bytes = bytes;
    }
}
