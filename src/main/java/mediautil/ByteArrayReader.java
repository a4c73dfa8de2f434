package mediautil;

/**
 * Reads through a byte array.
 */
public class ByteArrayReader {

    public final byte[] data;
    public int position;
    public final int limit;

    public ByteArrayReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int bytesLeft() {
        return limit - position;
    }
}
