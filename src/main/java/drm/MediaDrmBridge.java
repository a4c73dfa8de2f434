package drm;

/** The DRM engine a session talks to. */
public interface MediaDrmBridge {
    /**
     * DrmSession treats a NotProvisionedException from here as waiting, not as failure.
     */
    byte[] openSession() throws Exception;

    Object getKeyRequest(byte[] sessionId) throws Exception;

    /** Hands over a provisioning response. */
    void processKeyResponse(byte[] response) throws Exception;

    /** Hands over a key response; returns the offline key set id, if any. */
    byte[] decode(byte[] sessionId, byte[] response) throws Exception;
}
