package util;

/**
 * Reads big-endian values from a byte array, from position up to limit.
 */
public class ByteReader {
    public final byte[] data;
    public int position;
    public final int limit;

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Big-endian: bytes 0x12, 0x34 give 0x1234.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readInt() {
        // A set top bit gives a negative int. There is no check against limit: reading past the
        // end of data throws ArrayIndexOutOfBoundsException.
        return readUnsignedShort() << 16 | readUnsignedShort();
    }
}
