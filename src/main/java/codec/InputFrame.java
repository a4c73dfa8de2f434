package codec;

import java.nio.ByteBuffer;

/**
 * A buffer of encoded data waiting to be decoded.
 */
public class InputFrame {
    /**
     * May be null; dequeueInputBuffer clears it only when set.
     */
    public ByteBuffer data;
}
