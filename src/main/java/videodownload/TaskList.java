package videodownload;

import java.util.ArrayList;
import java.util.List;

import drm.DrmSession;

/** The DRM sessions a session manager holds. */
public final class TaskList {
    /**
     * Not synchronized; sessions keep the order in which they were added.
     */
    public final List<DrmSession> tasks = new ArrayList<>();
}
