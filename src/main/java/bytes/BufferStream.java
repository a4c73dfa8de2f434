package bytes;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads a byte buffer as a stream.
 */
public class BufferStream extends InputStream {

    private final ByteBuffer buffer;

    public BufferStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        // & 0xFF turns the signed byte into 0..255, so byte -1 reads as 255, not as end of stream.
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        // With nothing left this returns -1, even for a length of 0.
        if (!buffer.hasRemaining()) {
            return -1;
        }
        int count = Math.min(length, buffer.remaining());
        buffer.get(target, offset, count);
        return count;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }
}
