package http;

/** Bytes of an HTTP message part, such as a header name or value. */
public class HttpRequestBase {
    public final byte[] bytes;

    public HttpRequestBase(byte[] bytes) {
        // Keeps the caller's array itself, so later writes to it show here.
        this.bytes = bytes;
    }
}
