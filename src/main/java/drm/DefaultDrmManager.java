package drm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import provider.FactoryProvider;

/**
 * The DRM session manager for one DRM scheme and license callback. Sessions are opened by the
 * platform's MediaDrm, which the app does not reimplement.
 */
public class DefaultDrmManager implements DrmManager {

    public final UUID scheme;
    public final DrmCallback callback;
    public final HashMap keyRequestParameters;
    public final int[] sessionTrackTypes;
    public final boolean multiSession;
    public final FactoryProvider provider;
    /**
     * Starts empty; nothing in this class adds to it.
     */
    public final List sessions = new ArrayList<>();
    /**
     * Null until set; the only field that can change after construction.
     */
    public byte[] offlineKeySetId;

    /**
     * Arguments are stored as given, not checked or copied, so later changes to the map or array
     * by the caller show here.
     */
    public DefaultDrmManager(UUID scheme, DrmCallback callback, HashMap keyRequestParameters,
            int[] sessionTrackTypes, boolean multiSession, FactoryProvider provider) {
        this.scheme = scheme;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.sessionTrackTypes = sessionTrackTypes;
        this.multiSession = multiSession;
        this.provider = provider;
    }
}
