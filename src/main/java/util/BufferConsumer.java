package util;

public interface BufferConsumer {
    /**
     * Called with a time in microseconds and the bytes to read.
     */
    void onMediaItemsChanged(long timeUs, ByteReader buffer);
}
