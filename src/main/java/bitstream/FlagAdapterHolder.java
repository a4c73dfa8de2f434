package bitstream;

/**
 * Reads values of up to 32 bits, most significant bit first, from a byte array.
 */
public final class FlagAdapterHolder {

    public final byte[] data;
    public final int limit;
    public int byteOffset;
    public int bitOffset;

    public FlagAdapterHolder(final byte[] data, final int limit) {
        this.data = data;
        this.limit = limit;
    }

    /**
     * Reads bit by bit, most significant first; for example, bits 1, 0, 1 give 5. A count of 32
     * fills the int, so the first bit becomes the sign.
     */
    public final int readBits(final int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            // bitOffset 0 is the byte's top bit.
            final int bit = (this.data[this.byteOffset] >> (7 - this.bitOffset)) & 1;
            value = (value << 1) | bit;
            skipBits(1);
        }
        return value;
    }

    public final void skipBits(final int count) {
        seekBits(this.byteOffset * 8 + this.bitOffset + count);
    }

    public final void seekBits(final int position) {
        // For example, position 13 is byte 1, bit 5.
        this.byteOffset = position / 8;
        this.bitOffset = position % 8;
    }

    /**
     * Leaves bitOffset as it is.
     */
    public final void skipBytes(final int count) {
        this.byteOffset += count;
    }

    /** The byte that the next read starts in. */
    public final int bytePosition() {
        return this.byteOffset;
    }

    /** Reads length bytes from the current byte into buffer; the reader must be byte aligned. */
    public final void readBytes(final byte[] buffer, final int length) {
        System.arraycopy(this.data, this.byteOffset, buffer, 0, length);
        this.byteOffset += length;
    }
}
