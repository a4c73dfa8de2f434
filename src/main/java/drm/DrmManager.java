package drm;

/**
 * Manages the DRM sessions of a player.
 */
public interface DrmManager {

    /** The manager for content without DRM. */
    DrmManager UNSUPPORTED = new DrmManager() {
    };
}
