package app.metadata;

import java.nio.ByteBuffer;

/**
 * Reads an emoji font's metadata table: here, the font's table count from its header.
 */
public final class MetadataReader {
    public static Integer read(ByteBuffer buffer) {
        // Reads the unsigned 16-bit value at byte offset 4 in the buffer's byte order, whatever
        // the buffer's position.
        return buffer.getShort(4) & 0xFFFF;
    }
}
