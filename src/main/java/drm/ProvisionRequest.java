package drm;

/**
 * A DRM provisioning request: the request body and the server to send it to.
 */
public final class ProvisionRequest {
    public final byte[] data;
    public final String defaultUrl;

    /**
     * Both values are fixed at construction; data is kept as given, not copied.
     */
    public ProvisionRequest(byte[] data, String defaultUrl) {
        this.data = data;
        this.defaultUrl = defaultUrl;
    }
}
