package stream;

import java.io.IOException;

/** Reads an image header. */
public interface StreamSource {
    short readShort() throws IOException;

    /**
     * Gives 0 to 65535, where readShort gives the same bits signed.
     */
    int readUnsignedShort() throws IOException;

    int read(byte[] buffer, int byteCount) throws IOException;

    long skip(long total) throws IOException;
}
