package bitmap;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import cache.BytePool;

/**
 * A buffered stream over an image file; release closes it.
 */
public class BufferedImageStream extends BufferedInputStream {

    public final BytePool arrayPool;

    public BufferedImageStream(InputStream in, BytePool arrayPool) {
        super(in, 64 * 1024);
        this.arrayPool = arrayPool;
    }

    public void release() {
        try {
            close();
        } catch (IOException ignored) {
            // nothing to do
        }
    }
}
