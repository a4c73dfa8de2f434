package bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

import cache.BytePool;

/**
 * A buffered stream over an image file.
 */
public class BufferedImageStream extends BufferedInputStream {

    public final BytePool arrayPool;

    public BufferedImageStream(InputStream in, BytePool arrayPool) {
        // The buffer holds 64 * 1024 = 65536 bytes, read ahead from the stream on each fill.
        super(in, 64 * 1024);
        this.arrayPool = arrayPool;
    }

    /**
     * Done reading. The stream is not closed: the file descriptor under it is rewound and read
     * again. With no array pool to return the buffer to, the buffer is left to the collector.
     */
    public void release() {
    }
}
