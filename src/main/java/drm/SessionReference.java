package drm;

/**
 * A reference to a DRM session acquired ahead of playback.
 */
public final class SessionReference {
    public final SessionManager manager;
    public final Object eventDispatcher;
    /**
     * Starts false, and session starts null; nothing in this class sets either.
     */
    public boolean released;
    public Object session;

    public SessionReference(SessionManager manager, Object eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }
}
