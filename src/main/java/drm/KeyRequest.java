package drm;

/**
 * A DRM key request: the request body and the license server to send it to.
 */
public final class KeyRequest {
    public final byte[] data;
    /**
     * Where data is sent; this class does not check or change it.
     */
    public final String licenseServerUrl;

    public KeyRequest(byte[] data, String licenseServerUrl) {
        this.data = data;
        this.licenseServerUrl = licenseServerUrl;
    }
}
