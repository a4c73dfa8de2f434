/*
 * Unchecked exception for cryptographic failures. Its constructors mirror RuntimeException's
 * message and cause forms, so callers need not declare it.
 */
package app.crypto;

public class CryptoException extends RuntimeException {

    public CryptoException() {
        super();
    }

    public CryptoException(final String s) {
        super(s);
    }

    public CryptoException(final String s, final Throwable error) {
        super(s, error);
    }

    public CryptoException(final Throwable error) {
        super(error);
    }
}
