package drm;

import android.media.NotProvisionedException;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import controller.TaskController;
import events.StateEvent;

/**
 * A DRM session. States: 1 error, 2 opening, 3 opened, 4 opened with keys. pendingKey is the key
 * request in flight and pendingKey2 the provisioning request; input is the session id and output
 * the offline key set id.
 */
public final class DrmSession {
    public final MediaDrmBridge owner;
    public final TaskController controller;
    /**
     * Starts as opening (2) until isReady opens it or a failure sets 1.
     */
    public int state = 2;
    public Object pendingKey;
    public Object pendingKey2;
    public byte[] input;
    public byte[] output;
    public Throwable error;
    public boolean allowRetry;
    public long lastEventTime;
    public final List<StateEvent> events = new ArrayList<>();

    public DrmSession(MediaDrmBridge owner, TaskController controller) {
        this.owner = owner;
        this.controller = controller;
    }

    public boolean isActive() {
        return state == 3 || state == 4;
    }

    /** Opens the session unless it is open; one that needs provisioning waits for it. */
    public boolean isReady() {
        // An open session returns at once, so calling again never opens a second session.
        if (isActive()) {
            return true;
        }
        try {
            input = owner.openSession();
            // The state turns opened only after openSession returns; if it throws, the state stays
            // as it was.
            state = 3;
            return true;
        } catch (NotProvisionedException e) {
            // Not an error: the session waits on the controller for provisioning and keeps its
            // state.
            controller.waiting.add(this);
        } catch (Exception e) {
            failWith(true, e);
        }
        return false;
    }

    /** Asks for keys: the new request becomes the one a response must match. */
    public void resume(boolean allowRetry) {
        try {
            // Set before the request, so it holds even when the request throws.
            this.allowRetry = allowRetry;
            // Replaces any earlier request, so a response to the old one no longer matches.
            pendingKey = owner.getKeyRequest(input);
        } catch (Exception e) {
            failWith(true, e);
        }
    }

    public void failWith(boolean thrownByDrm, Throwable e) {
        error = e;
        // The event is added before the state changes; thrownByDrm gives code 1, otherwise 2.
        notifyState(new StateEvent(thrownByDrm ? 1 : 2));
        // A session that already has keys (4) keeps that state; any other state becomes error (1).
        if (state != 4) {
            state = 1;
        }
    }

    public void notifyState(StateEvent event) {
        events.add(event);
    }

    public void touch() {
        // Uses elapsedRealtime, which keeps counting in deep sleep and ignores wall-clock changes.
        lastEventTime = SystemClock.elapsedRealtime();
    }
}
