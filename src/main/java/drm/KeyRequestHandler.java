package drm;

import java.util.UUID;

/**
 * Answers the requests of a DRM session with the server's response bytes.
 */
public interface KeyRequestHandler {
    /**
     * Provisioning is asked for apart from keys; each call returns the raw response body.
     */
    byte[] requestProvision(ProvisionRequest request);

    byte[] requestKey(UUID uuid, KeyRequest request);
}
