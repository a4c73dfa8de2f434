package controller;

import java.util.ArrayList;
import java.util.HashSet;

import drm.DrmSession;

/**
 * Ties a download worker to its item and manager (item, holder); for DRM it holds the provisioning
 * request in flight (result) and the sessions waiting for it.
 */
public final class TaskController {
    public Object item;
    public Object holder;
    public Object result;
    public final HashSet<DrmSession> waiting = new HashSet<>();

    /** Provisioning failed: every waiting session fails with the error. */
    public void onFailure(Exception error, boolean thrownByDrm) {
        result = null;
        // Failing a copy after clearing means failWith may change waiting without disturbing this
        // loop, and no session is failed twice.
        ArrayList<DrmSession> sessions = new ArrayList<>(waiting);
        waiting.clear();
        for (DrmSession session : sessions) {
            session.failWith(thrownByDrm, error);
        }
    }
}
