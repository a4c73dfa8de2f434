package bytestream;

import java.nio.charset.StandardCharsets;

/**
 * Reads big-endian values from a byte array, from position up to limit.
 */
public final class ByteBuffer2 {

    public byte[] data;
    public int position;
    public int limit;

    public ByteBuffer2() {
        // Empty, with a limit of 0.
        this(new byte[0], 0);
    }

    public ByteBuffer2(final byte[] data) {
        this(data, data.length);
    }

    public ByteBuffer2(final byte[] data, final int limit) {
        this.data = data;
        this.limit = limit;
    }

    public final int bytesLeft() {
        return this.limit - this.position;
    }

    /**
     * The first byte is the highest; for example, 00 00 00 00 00 00 01 02 gives 258.
     */
    public final long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (this.data[this.position++] & 0xFF);
        }
        return value;
    }

    /**
     * Reads up to the next zero byte, or to the limit, and steps past the zero; null at the limit.
     */
    public final String readNullTerminatedString() {
        if (this.position == this.limit) {
            return null;
        }
        int end = this.position;
        // Stops at a zero byte or at the limit.
        while (end < this.limit && this.data[end] != 0) {
            end++;
        }
        final String value = new String(this.data, this.position, end - this.position, StandardCharsets.UTF_8);
        // Steps over the zero. With no zero, the position stops at the limit, so the next call
        // gives null.
        this.position = end < this.limit ? end + 1 : end;
        return value;
    }
}
