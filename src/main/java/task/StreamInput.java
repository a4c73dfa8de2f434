package task;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

import upstream.DataSourceReader;

/**
 * A stream read from a position, whose bytes can be peeked before they are read.
 */
public class StreamInput {

    public final DataSourceReader reader;
    public final long length;
    public long position;
    /**
     * Offset into peekBuffer of the next byte to peek. Bytes already fetched are never fetched
     * again.
     */
    public int peekPosition;
    private byte[] peekBuffer = new byte[0];
    private int peekLength;

    public StreamInput(DataSourceReader reader, long position, long length) {
        this.reader = reader;
        this.position = position;
        this.length = length;
    }

    /**
     * Copies the next bytes after the peek position, fetching them once; throws EOFException
     * when the stream ends first.
     */
    public void peekFully(byte[] target, int offset, int count) throws IOException {
        int end = peekPosition + count;
        if (end > peekBuffer.length) {
            // Grows to at least double: peeking 4 then 2 grows the buffer from 0 to 4, then to 8.
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(end, peekBuffer.length * 2));
        }
        // The reader may fill fewer bytes than asked, so reading repeats until end is covered.
        while (peekLength < end) {
            int read = reader.read(peekBuffer, peekLength, end - peekLength);
            if (read == -1) {
                // peekPosition stays put on EOF, but the bytes fetched so far stay buffered.
                throw new EOFException();
            }
            peekLength += read;
        }
        System.arraycopy(peekBuffer, peekPosition, target, offset, count);
        // position does not move; peeked bytes are still to be read.
        peekPosition = end;
    }
}
