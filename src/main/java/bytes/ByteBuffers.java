package bytes;

import java.nio.ByteBuffer;

/**
 * Byte buffer helpers.
 */
public final class ByteBuffers {

    private ByteBuffers() {
    }

    public static ByteBuffer rewind(ByteBuffer buffer) {
        // The position goes to 0 and the limit stays; null gives null.
        return buffer == null ? null : (ByteBuffer) buffer.position(0);
    }
}
