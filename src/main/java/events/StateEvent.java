package events;

/** An event of a DRM session, by code (15: keys loaded). */
public final class StateEvent {
    public final int code;

    /**
     * DrmSession.failWith creates these with code 1 or 2.
     */
    public StateEvent(int code) {
        this.code = code;
    }
}
