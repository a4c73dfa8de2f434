/*
 * Routes each message to one of six kinds of owner, picked by the mode fixed at construction, and
 * casts both owner and message.obj to what that mode expects. Mode 0 forwards dialog button clicks
 * or dismisses a dialog. Mode 1 runs a pending media play/pause on a media session callback. Mode
 * 2 feeds input buffers and parameters into a MediaCodec and records the first failure. Modes 3
 * and 4 deliver asynchronous results and events to DRM sessions, and any other mode turns download
 * progress codes into database listener calls and background tasks; a wrong pairing of mode, owner
 * and obj fails with a ClassCastException at the cast.
 */
package app.mediahandler;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer;
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer.MessageParams;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.MediaSessionCompat.MediaSessionImpl;
import callbacks.TaskCallback;
import controller.TaskController;
import drm.DrmSession;
import model.DownloadItem;
import events.StateEvent;
import multimap.MultiMap;
import multimap.MultiMapIterator;
import platform.SystemInfo;
import session.SessionPayload;
import app.videodownload.task.ChannelAdapterHolder;
import app.videodownload.task.DownloadInfoTask;
import app.videodownload.task.VideoDbTask;
import videodownload.TaskList;

/* Dispatches messages to the owner according to the mode chosen at construction. */
public final class MessageHandler extends Handler {
    /**
     * Chooses the branch of handleMessage; the value is final, so a handler keeps one behaviour
     * for its whole life.
     */
    public final int mode;
    /**
     * Its type depends on mode: a WeakReference to the dialog for 0, a MediaSessionCompat.Callback
     * for 1, the buffer enqueuer for 2, a DrmSession for 3, a TaskList for 4 and a
     * ChannelAdapterHolder for any other mode.
     */
    public Object owner;

    /**
     * Binds to the calling thread's looper through Handler's no-argument constructor and leaves
     * owner null, so only codes that do not read owner, such as what 1, can be handled.
     */
    public MessageHandler() {
        this.mode = 0;
    }

    /** Mode 0 for the given dialog's buttons. */
    public MessageHandler(DialogInterface dialog) {
        this.mode = 0;
        // Held weakly so a pending message does not keep the dialog alive; get() may return null
        // once the dialog is collected, and that null is what onClick then receives.
        this.owner = new WeakReference<>(dialog);
    }

    public MessageHandler(Object owner, Looper looper, int mode) {
        // Messages run on the given looper's thread, not the thread that created the handler.
        super(looper);
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 0: {
                int i = message.what;
                // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
                // BUTTON_NEUTRAL, and for them obj is the click listener; for what 1 obj is the
                // dialog to dismiss, and any other code is ignored.
                if (i != -3 && i != -2 && i != -1) {
                    if (i == 1) {
                        ((DialogInterface) message.obj).dismiss();
                        return;
                    }
                    return;
                }
                ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.owner).get(), message.what);
                return;
            }
            case 1: {
                if (message.what != 1) {
                    return;
                }
                MediaSessionImpl mediaSessionHolder;
                MediaSessionCompat.Callback sessionOwner;
                MessageHandler handler;
                // The session, the callback and its handler are read together under the callback's
                // lock so the check below sees one consistent state.
                synchronized (((MediaSessionCompat.Callback) this.owner).mLock) {
                    mediaSessionHolder = (MediaSessionImpl) ((MediaSessionCompat.Callback) this.owner).mSessionImpl.get();
                    sessionOwner = (MediaSessionCompat.Callback) this.owner;
                    handler = sessionOwner.mCallbackHandler;
                }
                // Skips the message if the session is gone, has since been given another callback,
                // or the callback has no handler.
                if (mediaSessionHolder == null || sessionOwner != mediaSessionHolder.getCallback() || handler == null) {
                    return;
                }
                // The controller info from obj is set only for the duration of the call and
                // cleared afterwards, so later callbacks do not see it.
                mediaSessionHolder.setCurrentControllerInfo((SessionPayload) message.obj);
                ((MediaSessionCompat.Callback) this.owner).handleMediaPlayPauseIfPendingOnHandler(mediaSessionHolder, handler);
                mediaSessionHolder.setCurrentControllerInfo(null);
                return;
            }
            case 2: {
                AsynchronousMediaCodecBufferEnqueuer enqueuer = (AsynchronousMediaCodecBufferEnqueuer) this.owner;
                MessageParams params = null;
                int what = message.what;
                // Code 1 queues a plain input buffer, 2 an encrypted one, 3 signals a waiter, 4
                // applies codec parameters, and anything else is recorded as an
                // IllegalStateException naming the code.
                if (what == 1) {
                    params = (MessageParams) message.obj;
                    int index = params.index;
                    int size = params.size;
                    long presentationTimeUs = params.presentationTimeUs;
                    int flags = params.flags;
                    try {
                        // The buffer offset is always 0; index, size, timestamp and flags come
                        // from the pooled params.
                        enqueuer.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                    } catch (RuntimeException e) {
                        // Only the first error is kept
                        AtomicReference pendingError = enqueuer.pendingRuntimeException;
                        // compareAndSet stores e only while no error is pending, and the loop
                        // repeats only while the slot still reads null, so an earlier error is
                        // never replaced.
                        while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {}
                    }
                } else if (what == 2) {
                    params = (MessageParams) message.obj;
                    int index = params.index;
                    MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
                    long presentationTimeUs = params.presentationTimeUs;
                    int flags = params.flags;
                    try {
                        // The lock is static, so secure queueing is serialised across every
                        // enqueuer instance, not just this codec.
                        synchronized (AsynchronousMediaCodecBufferEnqueuer.QUEUE_SECURE_LOCK) {
                            enqueuer.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                        }
                    } catch (RuntimeException e) {
                        AtomicReference pendingError = enqueuer.pendingRuntimeException;
                        while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {}
                    }
                } else if (what == 3) {
                    // Because the looper handles messages in order, opening the condition tells a
                    // waiting thread that everything posted before this message has run.
                    enqueuer.conditionVariable.open();
                } else if (what == 4) {
                    Bundle parameters = (Bundle) message.obj;
                    try {
                        enqueuer.codec.setParameters(parameters);
                    } catch (RuntimeException e) {
                        AtomicReference pendingError = enqueuer.pendingRuntimeException;
                        while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {}
                    }
                } else {
                    AtomicReference pendingError = enqueuer.pendingRuntimeException;
                    IllegalStateException e = new IllegalStateException(String.valueOf(message.what));
                    while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {}
                }
                // Only codes 1 and 2 take params from the pool, so only they return it; this runs
                // after the codec call even when that call failed.
                if (params != null) {
                    AsynchronousMediaCodecBufferEnqueuer.recycleMessageParams(params);
                }
                return;
            }
            case 3: {
                // obj is a Pair of the request key and either its result or the exception it
                // raised.
                Pair pair = (Pair) message.obj;
                Object key = pair.first;
                Object value = pair.second;
                switch (message.what) {
                    case 1:
                        DrmSession task = (DrmSession) owner;
                        // The key is compared by identity, so a response for a request that has
                        // since been replaced is dropped; clearing the pending key before use
                        // makes a second delivery of the same response fail this check too.
                        if (key == task.pendingKey2 && (task.state == 2 || task.isActive())) {
                            task.pendingKey2 = null;
                            if (value instanceof Exception) {
                                // false here versus true below separates an error delivered with
                                // the response from one thrown while processing it.
                                task.controller.onFailure((Exception) value, false);
                            } else {
                                try {
                                    task.owner.processKeyResponse((byte[]) value);
                                } catch (Exception e) {
                                    task.controller.onFailure(e, true);
                                    return;
                                }
                                TaskController controller = task.controller;
                                controller.result = null;
                                HashSet waitingSet = controller.waiting;
                                // The waiting set is copied and then cleared, so each waiting
                                // session is visited once from the copy and the live set is
                                // already empty before any of them resumes.
                                MultiMap snapshot = MultiMap.of(waitingSet);
                                waitingSet.clear();
                                MultiMapIterator it = snapshot.listIterator(0);
                                while (it.hasNext()) {
                                    DrmSession next = (DrmSession) it.next();
                                    // Sessions that are not ready are not resumed and, since the
                                    // set was cleared, no longer wait.
                                    if (next.isReady()) {
                                        next.resume(true);
                                    }
                                }
                            }
                        }
                        break;
                    case 2:
                        DrmSession task2 = (DrmSession) owner;
                        // Unlike code 1, state 2 alone is not enough here; the session must be
                        // active.
                        if (key == task2.pendingKey && task2.isActive()) {
                            task2.pendingKey = null;
                            if (value instanceof Exception) {
                                task2.failWith(false, (Throwable) value);
                            } else if (value instanceof NoSuchMethodError) {
                                task2.failWith(false, (Throwable) value);
                            } else {
                                try {
                                    byte[] result = task2.owner.decode(task2.input, (byte[]) value);
                                    // The decoded bytes replace output only when output already
                                    // exists and the result is non-empty; a zero-length result
                                    // keeps the old output.
                                    if (task2.output != null && result != null && result.length != 0) {
                                        task2.output = result;
                                    }
                                    // State 4 is also what mode 4 requires before resuming a
                                    // session on code 2.
                                    task2.state = 4;
                                    task2.notifyState(new StateEvent(15));
                                } catch (Exception e2) {
                                    task2.failWith(true, e2);
                                } catch (NoSuchMethodError e3) {
                                    task2.failWith(true, e3);
                                }
                            }
                        }
                        break;
                }
                return;
            }
            case 4: {
                byte[] sessionId = (byte[]) message.obj;
                // A null id is ignored.
                if (sessionId != null) {
                    Iterator iterator = ((TaskList) this.owner).tasks.iterator();
                    while (iterator.hasNext()) {
                        DrmSession task = (DrmSession) iterator.next();
                        // Every session visited is touched, including those before the match;
                        // sessions after the first match are neither touched nor checked.
                        task.touch();
                        // Arrays.equals compares contents, so a different array holding the same
                        // bytes still matches.
                        if (Arrays.equals(task.input, sessionId)) {
                            // Only code 2 on a session in state 4 resumes it; any other code still
                            // ends the search at the first match.
                            if (message.what == 2 && task.state == 4) {
                                int sdkInt = SystemInfo.sdkInt;
                                task.resume(false);
                            }
                            return;
                        }
                    }
                }
                return;
            }
            default: {
                // Handler's own handleMessage does nothing, so this adds no behaviour before the
                // codes below.
                super.handleMessage(message);
                int what = message.what;
                // 100 and 101 read no obj and dispatch a DownloadInfoTask bound to this handler,
                // differing only in the flag 1 or 0.
                if (what == 100) {
                    TaskCallback.dispatch(new DownloadInfoTask(this, 1));
                    return;
                } else if (what == 101) {
                    TaskCallback.dispatch(new DownloadInfoTask(this, 0));
                    return;
                } else {
                    // Codes other than 100 and 101 expect a DownloadItem in obj and a
                    // ChannelAdapterHolder as owner. Unknown codes fall through without any action.
                    DownloadItem item = (DownloadItem) message.obj;
                    ChannelAdapterHolder owner = (ChannelAdapterHolder) this.owner;
                    switch (what) {
                        case 0:
                            owner.database.onStart(item);
                            break;
                        case 1:
                            owner.database.onProgress(item);
                            break;
                        case 2:
                            // Completion updates the listener and also queues a VideoDbTask of
                            // kind 0.
                            owner.database.onComplete(item);
                            TaskCallback.dispatch(new VideoDbTask(owner, item, 0));
                            break;
                        case 3:
                            owner.database.onError(item);
                            break;
                        case 4:
                            owner.database.onSpeed(item);
                            long currentTimeMillis = System.currentTimeMillis();
                            // Speed updates reach the listener every time but queue a database
                            // task at most once per second: with lastSpeedTime 5000, a message at
                            // 5800 only updates the listener, while one at 6001 queues the task
                            // and stores 6001.
                            if (item.lastSpeedTime + 1000L < currentTimeMillis) {
                                TaskCallback.dispatch(new VideoDbTask(owner, item, 1));
                                item.lastSpeedTime = currentTimeMillis;
                                break;
                            }
                            break;
                        case 5:
                            // Pause, success and cancel all call onFinish, but pause and cancel
                            // update the listener first while success calls onFinish first.
                            owner.database.onPause(item);
                            owner.onFinish(item);
                            break;
                        case 6:
                            owner.onFinish(item);
                            // The log reports HLS when videoType is 1.
                            Log.i("video_downloader", "handleOnDownloadSuccess shouldM3U8Merged=false, isHlsType=" + (item.videoType == 1));
                            owner.database.onRestore(item);
                            TaskCallback.dispatch(new VideoDbTask(owner, item, 2));
                            break;
                        case 7:
                            owner.database.onCancel(item);
                            owner.onFinish(item);
                            break;
                    }
                    return;
                }
            }
        }
    }
}
