/*
 * Accumulates bytes for a block cipher and finishes them in doFinal2. Padding is applied through
 * the padding handler, and the buffer is wiped after every finish.
 */
package app.crypto;

public final class BlockCipherBuffer {

    public engine.ActionHandler padding;
    public AbstractCipher cipher;
    public boolean encrypting;
    public boolean initialised;
    public boolean paddingEnabled;
    public int bufferedLength;
    public byte[] buffer;

    public final void reset() {
        for (int i = 0; i < this.buffer.length; i++) {
            this.buffer[i] = 0;
        }
        this.bufferedLength = 0;
    }

    /**
     * Returns the number of bytes copied into data at offset. It returns 0 when nothing was
     * buffered.
     */
    public final int doFinal2(final byte[] data, final int offset) {
        final byte[] buffer = this.buffer;
        try {
            // The room check runs before any padding, so a short output throws without changing
            // the byte count.
            if (this.bufferedLength + offset > data.length) {
                throw new ShortBufferException("output buffer too short for doFinal()");
            }
            final int length = this.bufferedLength;
            if (length != 0) {
                if (this.encrypting) {
                    this.padding.process(0, 0, buffer, buffer);
                    this.bufferedLength = 0;
                    System.arraycopy(buffer, 0, data, offset, length);
                    return length;
                } else {
                    // When decrypting, leftover bytes mean input was not a whole number of blocks.
                    throw new CryptoException("data not block size aligned");
                }
            }
        } finally {
            // The reset runs even when an exception is thrown, so buffered bytes never survive a
            // failed finish.
            this.reset();
        }

        return 0;
    }
}
