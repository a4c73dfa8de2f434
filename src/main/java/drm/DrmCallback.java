package drm;

/**
 * Where a DRM session gets its license: a license server or a fixed local response.
 */
public interface DrmCallback {
}
