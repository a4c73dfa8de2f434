/*
 * Thrown when an output array cannot hold the bytes produced.
 */
package app.crypto;

public final class ShortBufferException extends CryptoException {

    public ShortBufferException(final String s) {
        super(s);
    }
}
