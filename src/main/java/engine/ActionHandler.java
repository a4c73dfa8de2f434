package engine;

import javax.crypto.Cipher;

/**
 * A block cipher: each call runs one block through the initialised JCE cipher it wraps.
 */
public final class ActionHandler {

    public final Cipher cipher;

    public ActionHandler(final Cipher cipher) {
        this.cipher = cipher;
    }

    /**
     * Processes one block of in, from inOff, into out at outOff; returns the bytes written.
     */
    public final int process(final int inOff, final int outOff, final byte[] in, final byte[] out) {
        try {
            // Always exactly one block of getBlockSize bytes. in needs that many bytes past inOff,
            // and out needs that much room past outOff.
            return this.cipher.update(in, inOff, this.cipher.getBlockSize(), out, outOff);
        } catch (final javax.crypto.ShortBufferException e) {
            // Rethrown as the app's ShortBufferException carrying only the message; the cause is
            // dropped.
            throw new app.crypto.ShortBufferException(e.getMessage());
        }
    }
}
