package callback;

import support.UiBridge;

/**
 * A renderer part that reports its events through its bridge.
 */
public final class ListenerCallback {
    /**
     * The bridge this part reports its events through; fixed once built.
     */
    public final UiBridge helper;

    public ListenerCallback(UiBridge helper) {
        this.helper = helper;
    }
}
