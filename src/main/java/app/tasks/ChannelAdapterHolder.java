/*
 * Runs one of many small deferred actions against a single target object, chosen by an integer id,
 * so that one Runnable type can be posted to handlers or executors for all of them. The id and
 * target are fixed at construction, and run() casts the target to the type that id expects, so a
 * mismatched pair fails with ClassCastException only when the task runs. Most branches forward to
 * one method on the target. A few carry real logic: activity recreation through reflective
 * relaunch, side-sheet settling, danmaku seek and visibility, emoji font metadata loading, process
 * pause/stop dispatch and a codec flush countdown.
 */
package app.tasks;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.ViewGroup;

import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.MainActivity;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.fongmi.quickjs.crawler.Spider;
import com.github.catvod.utils.Prefs;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.List;

import kotlin.jvm.functions.Function0;

import master.flame.danmaku.ui.widget.DanmakuView;

import app.base.BaseActivity;
import app.base.BaseDialog;
import app.control.DanmakuController;
import app.control.PlaybackController;
import app.danmaku.DanmakuHandler;
import app.drag.DragHelper;
import app.emoji.EmojiMetadata;
import app.floating.FloatingLauncher;
import app.floating.FloatingView;
import app.fonts.FontResult;
import app.lambda.RecreateStep;
import app.metadata.MetadataReader;
import app.player.EntryDispatcher;
import app.player.SwitchAction;
import app.player.ActionContext;
import app.popup.PopupHolder;
import app.progress.ProgressBinding;
import app.progress.ProgressUpdater;
import app.recreate.RecreateCallbacks;
import app.recreate.RecreateHelper;
import app.search.SearchFilter;
import app.search.SearchInput;
import app.sheet.SettlingTracker;
import app.timer.Countdown;
import app.trace.TraceHelper;
import app.typeface.TypefaceFactory;

/**
 * Immutable after construction: both fields are final, so the same instance can be posted
 * repeatedly and always performs the same action on the same target.
 */
public final class ChannelAdapterHolder implements Runnable {

    /**
     * Selects the branch in run(): ids 0 to 28 have their own case, and any other value falls
     * through to the time picker branch.
     */
    public final int taskId;
    /**
     * Object the chosen branch acts on; its runtime type must match the cast used by that id. Case
     * 9 never reads it.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                DefaultTimeBar timeBar = (DefaultTimeBar) this.target;
                timeBar.stopScrubbing(false);
                return;
            case 1:
                ((PlayerControlView) this.target).updateProgress();
                return;
            case 2:
                ((PlayerView) this.target).invalidate();
                return;
            case 3:
                ProgressUpdater updater = ((ProgressBinding) this.target).updater;
                // The flag is cleared before update() runs, so anything update() does with the
                // flag sees this pass as no longer pending.
                updater.scheduled = false;
                updater.update();
                return;
            case 4:
                EntryDispatcher dispatcher = (EntryDispatcher) this.target;
                ActionContext eventTime = dispatcher.currentEventTime();
                // The event goes out before the listener set is released, so current listeners
                // still receive it.
                dispatcher.sendEvent(eventTime, 1028, new SwitchAction(eventTime, 11));
                dispatcher.listeners.release();
                return;
            case 5:
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone; nothing is recreated.
                if (activity.isFinishing()) {
                    return;
                }
                int sdkVersion = Build.VERSION.SDK_INT;
                // On API 28 and later, the plain recreate() path is used with no reflection.
                if (sdkVersion >= 28) {
                    Class threadClass = RecreateHelper.activityThreadClass;
                    activity.recreate();
                    return;
                }
                Class cls = RecreateHelper.activityThreadClass;
                // API 26 and 27 relaunch the activity through the activity thread instead of recreate()
                boolean needsResumeRelaunch = sdkVersion == 26 || sdkVersion == 27;
                Method relaunchMethod = RecreateHelper.requestRelaunchMethod;
                // Falls back to recreate() when a reflective hook the chosen path needs is
                // missing: the relaunch method on API 26/27, or both stop methods on any version
                // below 28.
                if ((needsResumeRelaunch && relaunchMethod == null) || (RecreateHelper.performStopMethod == null && RecreateHelper.performStopLegacyMethod == null)) {
                    activity.recreate();
                    return;
                }
                try {
                    // Token and activity thread are read reflectively from the activity; if either
                    // is null, there is nothing to pass to the relaunch call, so plain recreate()
                    // is used.
                    Object token = RecreateHelper.tokenField.get(activity);
                    if (token == null) {
                        activity.recreate();
                        return;
                    }
                    Object activityThread = RecreateHelper.mainThreadField.get(activity);
                    if (activityThread == null) {
                        activity.recreate();
                        return;
                    }
                    Application application = activity.getApplication();
                    // Callbacks are registered before the relaunch so they can observe the
                    // lifecycle events it causes.
                    RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                    application.registerActivityLifecycleCallbacks(callbacks);
                    Handler handler = RecreateHelper.mainHandler;
                    // The first step is posted rather than run, so it executes on the main handler
                    // only after this method has returned.
                    handler.post(new RecreateStep(callbacks, token, 1));
                    try {
                        if (needsResumeRelaunch) {
                            // On API 26/27 the activity thread's relaunch method is invoked with
                            // the token and a fixed argument list, in place of recreate().
                            relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                        } else {
                            activity.recreate();
                        }
                    } finally {
                        // The finally block posts the second step, which gets the application and
                        // callbacks, even if invoke throws; that throw then reaches the catch
                        // below, so recreate() still runs.
                        handler.post(new RecreateStep(application, callbacks, 2));
                    }
                    return;
                } catch (Throwable e) {
                    activity.recreate();
                    return;
                }
            case 6:
                ((CarouselLayoutManager) this.target).refreshKeylineState();
                return;
            case 7:
                SettlingTracker tracker = (SettlingTracker) this.target;
                // Cleared first, marking this posted run as consumed before anything below may
                // post again.
                tracker.runnablePosted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) tracker.behavior;
                DragHelper dragHelper = behavior.viewDragHelper;
                // While the drag helper is still settling, settling continues toward the tracked
                // target state; once it stops, a behavior whose state is 2 is set to that target
                // directly.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingToState(tracker.targetState);
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(tracker.targetState);
                }
                return;
            case 8:
                ((Function0) this.target).invoke();
                return;
            case 9:
                // The boot_live preference is cleared before LiveActivity starts from the
                // application instance.
                Prefs.put(Boolean.FALSE, "boot_live");
                LiveActivity.start(App.instance);
                return;
            case 10:
                ((HandlerThread) this.target).quit();
                return;
            case 11:
                ((MainActivity) this.target).confirmExit = false;
                return;
            case 12:
                int increment = CustomSeekView.DEFAULT_INCREMENT;
                ((CustomSeekView) this.target).stopScrubbing();
                return;
            case 13:
                FloatingView floatingView = ((FloatingLauncher) this.target).view;
                // The popup is created only once, and only while an activity is current; otherwise
                // the task does nothing.
                if (floatingView.popup == null && App.instance.activity != null) {
                    // The view is detached from any current parent, because Android refuses to add
                    // a view that already has one.
                    if (floatingView.getParent() != null) {
                        ((ViewGroup) floatingView.getParent()).removeView(floatingView);
                    }
                    PopupHolder window = new PopupHolder(floatingView);
                    Dialog dialog = (BaseDialog) window.dialog;
                    // A dim amount of zero keeps the content behind the dialog undimmed.
                    dialog.getWindow().setDimAmount(0.0F);
                    dialog.show();
                    // The popup is recorded only after show(), and then the view's own task is
                    // posted through App.post.
                    floatingView.popup = window;
                    App.post(floatingView.task);
                    return;
                }
                return;
            case 14:
                // Changes the priority of whichever thread executes this task; the change stays on
                // that thread after the wrapped runnable returns.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            case 15:
                ((SearchInput) this.target).animateIcon(true);
                return;
            case 16:
                SearchFilter filter = (SearchFilter) this.target;
                // Icon state and popupDirty both mirror whether the autocomplete popup is
                // currently showing.
                if (filter.autoCompleteView.isPopupShowing()) {
                    filter.setIconChecked(true);
                    filter.popupDirty = true;
                    return;
                } else {
                    filter.setIconChecked(false);
                    filter.popupDirty = false;
                    return;
                }
            case 17:
                ((TextInputLayout) this.target).editText.requestLayout();
                return;
            case 18:
                PlaybackController controller = (PlaybackController) this.target;
                Countdown countdown = controller.countdown;
                // Any running countdown is cancelled before the controller resets.
                if (countdown != null) {
                    countdown.cancel();
                }
                controller.reset();
                return;
            case 19:
                DanmakuController danmakuController = (DanmakuController) this.target;
                if (danmakuController.danmakuView != null) {
                    // A seek happens only while playing and once the view's handler reports ready.
                    if (danmakuController.isPlaying()) {
                        DanmakuView preparedView = danmakuController.danmakuView;
                        if (preparedView.handler != null && preparedView.handler.ready) {
                            DanmakuView seekView = danmakuController.danmakuView;
                            long position = danmakuController.getPosition();
                            Handler drawHandler = seekView.handler;
                            // Here the handler is non-null, so queued callbacks and messages are
                            // cleared before the position message is sent, and stale draw work
                            // cannot run after the seek.
                            if (drawHandler == null) {
                                seekView.prepare();
                                drawHandler = seekView.handler;
                            } else {
                                drawHandler.removeCallbacksAndMessages(null);
                            }
                            if (drawHandler != null) {
                                drawHandler.obtainMessage(1, Long.valueOf(position)).sendToTarget();
                            }
                        }
                    }
                    // Visibility follows the "danmu" preference, which defaults to true when
                    // unset.
                    if (Prefs.getBoolean("danmu", true)) {
                        DanmakuView shownView = danmakuController.danmakuView;
                        shownView.mDanmakuVisible = true;
                        shownView.mClearFlag = false;
                        if (shownView.handler != null) {
                            DanmakuHandler danmakuHandler = shownView.handler;
                            // Messages are sent only when the handler is not already visible, so
                            // repeated calls do not queue duplicates; both pending kinds are
                            // removed before the new one is sent.
                            if (!danmakuHandler.visible) {
                                danmakuHandler.visible = true;
                                danmakuHandler.removeMessages(8);
                                danmakuHandler.removeMessages(9);
                                danmakuHandler.obtainMessage(8, null).sendToTarget();
                            }
                        }
                    } else {
                        danmakuController.danmakuView.hide();
                    }
                }
                return;
            case 20:
                ((BaseActivity) this.target).invalidateOptionsMenu();
                return;
            case 21:
                androidx.activity.ReportFullyDrawnExecutorImpl pendingHolder = (androidx.activity.ReportFullyDrawnExecutorImpl) this.target;
                Runnable runnable = pendingHolder.mRunnable;
                // The pending runnable runs at most once, then is cleared. If it throws, the field
                // keeps its value.
                if (runnable != null) {
                    runnable.run();
                    pendingHolder.mRunnable = null;
                    return;
                }
                return;
            case 22:
                androidx.activity.HandledFlag.markHandled((androidx.activity.HandledFlag) this.target);
                return;
            case 23:
                androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader fontLoader = (androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target;
                // With no callback registered there is nobody to report to, so loading is skipped.
                synchronized (fontLoader.mLock) {
                    if (fontLoader.mCallback == null) {
                        return;
                    }
                }
                try {
                    FontResult font = fontLoader.retrieveFontInfo();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (fontLoader.mLock) {
                        }
                    }
                    // Any non-zero result code becomes an exception, which the outer catch turns
                    // into onFailed plus cleanUp().
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        int traceMode = TraceHelper.mode;
                        // Trace sections are nested. Each failure path ends its own section before
                        // rethrowing, so begin and end calls stay balanced; on success the inner
                        // section ends first, then the outer.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = fontLoader.mContext;
                        FontResult[] fonts = {font};
                        // The typeface is built from the single retrieved font.
                        Typeface typeface = TypefaceFactory.IMPL.create(context, fonts, 0);
                        MappedByteBuffer buffer = com.bumptech.glide.MetadataDecoder.mmap(fontLoader.mContext, font.uri);
                        // A missing mapped buffer or typeface is treated as a failure to open the
                        // font file.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                        } catch (Throwable e) {
                            int innerTraceMode = TraceHelper.mode;
                            Trace.endSection();
                            throw e;
                        }
                        Trace.endSection();
                    } catch (Throwable e) {
                        int outerTraceMode = TraceHelper.mode;
                        Trace.endSection();
                        throw e;
                    }
                    Trace.endSection();
                    // The callback is read and invoked under the lock, so it is never called after
                    // being cleared concurrently.
                    synchronized (fontLoader.mLock) {
                        com.bumptech.glide.MetadataDecoder callback = fontLoader.mCallback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    // cleanUp() runs on both the success and the failure path.
                    fontLoader.cleanUp();
                } catch (Throwable e) {
                    synchronized (fontLoader.mLock) {
                        com.bumptech.glide.MetadataDecoder failedCallback = fontLoader.mCallback;
                        if (failedCallback != null) {
                            failedCallback.onFailed(e);
                        }
                    }
                    fontLoader.cleanUp();
                }
                return;
            case 24:
                androidx.lifecycle.ProcessLifecycleOwner lifecycleOwner = (androidx.lifecycle.ProcessLifecycleOwner) this.target;
                androidx.lifecycle.LifecycleRegistry registry = lifecycleOwner.registry;
                // Pause is sent when no activity is resumed. Stop is sent only when none is
                // started and pause was already sent, so stop never comes before pause.
                if (lifecycleOwner.resumedCounter == 0) {
                    lifecycleOwner.pauseSent = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    lifecycleOwner.stopSent = true;
                    return;
                }
                return;
            case 25:
                // Codec flush countdown; see decrementPending below.
                decrementPending();
                return;
            case 26:
                ((PlaybackVideoGraphWrapper) this.target).release();
                return;
            case 27:
                History.sync((List) this.target);
                return;
            case 28:
                Spider.release((Spider) this.target);
                return;
            default:
                ((com.google.android.material.timepicker.MaterialTimePicker) this.target).toggleInputMode();
                return;
        }
    }

    // Counts down pending flushes; a negative count is reported as an error, zero completes the flush
    private final void decrementPending() {
        androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecCallback codecCallback = (androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecCallback) this.target;
        // The whole decrement runs under the codec lock; after shutdown the count is left
        // untouched.
        synchronized (codecCallback.lock) {
            if (!codecCallback.shutDown) {
                // Example: a count of 2 becomes 1 and nothing else happens; 1 becomes 0 and
                // triggers flushInternal(); 0 becomes -1 and records an IllegalStateException.
                long pending = codecCallback.pendingFlushCount -= 1L;
                if (pending <= 0L) {
                    if (pending < 0L) {
                        codecCallback.setInternalException(new IllegalStateException());
                    } else {
                        codecCallback.flushInternal();
                    }
                }
            }
        }
    }

    /**
     * General constructor. The pair is not checked here, so a wrong target type shows up only when
     * run() executes.
     */
    public ChannelAdapterHolder(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Shortcut for wrapping a Kotlin function; it fixes the id to 8, whose branch just invokes the
     * function.
     */
    public ChannelAdapterHolder(Function0 function) {
        this.taskId = 8;
        this.target = function;
    }
}
