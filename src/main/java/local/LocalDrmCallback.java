package local;

import drm.DrmCallback;

/**
 * A DRM callback that answers every key request with a fixed response.
 */
public class LocalDrmCallback implements DrmCallback {

    /**
     * Starts null and, once set, is held by reference, not copied.
     */
    public byte[] payload;
}
