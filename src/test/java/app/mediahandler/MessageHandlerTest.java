package app.mediahandler;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.support.v4.media.session.MediaSessionCompat.Callback;
import android.support.v4.media.session.MediaSessionCompat.MediaSessionImpl;
import android.util.Pair;
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import drm.DrmSession;
import videodownload.TaskList;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class MessageHandlerTest {
    static Message msg(int what, Object obj) {
        Message m = Message.obtain();
        m.what = what;
        m.obj = obj;
        return m;
    }

    @Test
    public void dialogButtons() {
        List<Object> seen = new ArrayList<>();
        DialogInterface dialog = new DialogInterface() {
            public void cancel() { }
            public void dismiss() { seen.add("dismiss"); }
        };
        MessageHandler handler = new MessageHandler(dialog);
        // A negative what is passed on as the button index, together with the dialog itself; what
        // 1 dismisses the dialog.
        handler.handleMessage(msg(-2, (DialogInterface.OnClickListener) (d, which) -> seen.add(d == dialog ? which : null)));
        handler.handleMessage(msg(1, dialog));
        assertEquals(List.of(-2, "dismiss"), seen);
    }

    @Test
    public void singleTapTimeoutTogglesPlayback() {
        int[] plays = new int[1];
        Callback callback = new Callback() {
            public void onPlay() { plays[0]++; }
        };
        MediaSessionImpl session = new MediaSessionImpl();
        session.callback = callback;
        callback.mSessionImpl = new java.lang.ref.WeakReference(session);
        callback.mCallbackHandler = new MessageHandler(callback, Looper.getMainLooper(), 1);
        // With a play/pause toggle pending, message 1 triggers playback exactly once and clears
        // the controller info.
        callback.playPausePending = true;
        callback.mCallbackHandler.handleMessage(msg(1, null));
        assertEquals(1, plays[0]);
        assertNull(session.controllerInfo);
        callback.playPausePending = true;
        // Without a callback on the session, the pending toggle must not trigger playback again.
        session.callback = null;
        callback.mCallbackHandler.handleMessage(msg(1, null));
        assertEquals(1, plays[0]);
    }

    @Test
    public void codecEnqueuerKeepsFirstError() {
        AsynchronousMediaCodecBufferEnqueuer enqueuer = new AsynchronousMediaCodecBufferEnqueuer(null);
        MessageHandler handler = new MessageHandler(enqueuer, Looper.getMainLooper(), 2);
        // Message 3 opens the condition variable; block(0) returns true only if it is already
        // open.
        handler.handleMessage(msg(3, null));
        assertTrue(enqueuer.conditionVariable.block(0));
        // Both messages are treated as errors, and only the first is kept; its message is its what
        // value, "9".
        handler.handleMessage(msg(9, null));
        handler.handleMessage(msg(8, null));
        assertEquals("9", ((Exception) enqueuer.pendingRuntimeException.get()).getMessage());
    }

    /**
     * openSession fails with NotProvisionedException until a provisioning response has been
     * processed.
     */
    static class Drm implements drm.MediaDrmBridge {
        boolean provisioned;
        byte[] keys;
        public byte[] openSession() throws Exception {
            if (!provisioned) throw new android.media.NotProvisionedException("provision");
            return new byte[] {1, 2};
        }
        public Object getKeyRequest(byte[] sessionId) { return new Object(); }
        public void processKeyResponse(byte[] response) { provisioned = true; }
        public byte[] decode(byte[] sessionId, byte[] response) { keys = response; return response; }
    }

    @Test
    public void drmProvisioningKeysAndEvents() {
        Drm drm = new Drm();
        controller.TaskController provisioning = new controller.TaskController();
        DrmSession session = new DrmSession(drm, provisioning);
        assertFalse(session.isReady());
        Object request = new Object();
        session.pendingKey2 = request;
        // A provisioning response for the pending request provisions the device, opens the session
        // (state 3) and leaves a key request pending.
        new MessageHandler(session, Looper.getMainLooper(), 3).handleMessage(msg(1, Pair.create(request, new byte[] {9})));
        assertEquals(3, session.state);
        assertTrue(provisioning.waiting.isEmpty());
        assertNotNull(session.pendingKey);
        byte[] keys = {7};
        // A key response that matches the pending request is decoded, moves the session to state
        // 4, emits event 15 and clears the pending key.
        new MessageHandler(session, Looper.getMainLooper(), 3).handleMessage(msg(2, Pair.create(session.pendingKey, keys)));
        assertSame(keys, drm.keys);
        assertEquals(4, session.state);
        assertEquals(15, session.events.get(0).code);
        assertNull(session.pendingKey);
        TaskList manager = new TaskList();
        manager.tasks.add(session);
        // The id matches the one returned by the fake openSession, so the listed session issues a
        // new key request.
        new MessageHandler(manager, Looper.getMainLooper(), 4).handleMessage(msg(2, new byte[] {1, 2}));
        assertNotNull(session.pendingKey);
        Object stale = session.pendingKey;
        // A response for an unknown request is ignored and leaves the pending key unchanged.
        new MessageHandler(session, Looper.getMainLooper(), 3).handleMessage(msg(2, Pair.create(new Object(), new Exception())));
        assertSame(stale, session.pendingKey);
        // A failure for the current request becomes the session's error.
        new MessageHandler(session, Looper.getMainLooper(), 3).handleMessage(msg(2, Pair.create(stale, new Exception("denied"))));
        assertEquals("denied", session.error.getMessage());
    }

    @Test
    public void serialExecutorRunsOneAfterAnother() throws Exception {
        List<Integer> order = new ArrayList<>();
        java.util.concurrent.ExecutorService pool = java.util.concurrent.Executors.newFixedThreadPool(3);
        // Even on a pool of 3 threads, tasks run one at a time in submission order, so the
        // shutdown submitted last runs after all 20.
        SerialExecutor serial = new SerialExecutor(new executor.DefaultExecutor(pool));
        for (int i = 0; i < 20; i++) {
            int n = i;
            serial.execute(() -> { synchronized (order) { order.add(n); } });
        }
        serial.execute(() -> pool.shutdown());
        assertTrue(pool.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS));
        for (int i = 0; i < 20; i++) assertEquals(i, (int) order.get(i));
        // After the queue drains, no task is left active.
        assertNull(serial.active);
    }
}
