package flags;

/**
 * Checked failure that a MediaListener may raise while taking a packet.
 */
public class FlagAdapterHolder extends Exception {

    /**
     * Carries only a message; no cause is attached.
     */
    public FlagAdapterHolder(final String message) {
        super(message);
    }
}
