package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.CaptioningManager;
import android.widget.OverScroller;
import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.github.catvod.utils.Prefs;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.control.DanmakuController;
import app.drag.DragHelper;
import app.floating.FloatingLauncher;
import app.floating.FloatingView;
import app.fonts.FontResult;
import app.search.SearchFilter;
import app.sheet.SettlingTracker;
import decoder.ActionContext;
import master.flame.danmaku.ui.widget.DanmakuView;
import metadata.MetadataResult;

@RunWith(RobolectricTestRunner.class)
public class ChannelAdapterHolderTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * Each call builds a new holder, so state carries between runs only through the target or
     * Prefs.
     */
    private static void run(int task, Object target) {
        new ChannelAdapterHolder(task, target).run();
    }

    @Test
    public void bootTaskClearsTheFlagAndOpensLiveOnce() {
        // The read back uses default true, so the assert passes only if task 9 writes false rather
        // than removing the key.
        Prefs.put(Boolean.TRUE, "boot_live");
        run(9, null);
        assertFalse(Prefs.getBoolean("boot_live", true));
        Intent live = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        // Starting an activity from the application rather than an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((live.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void floatingViewShowsOnceInAnUndimmedPopupOverTheFrontActivity() {
        // A resumed activity is set up first so the popup has a front activity to appear over.
        Robolectric.buildActivity(Activity.class).setup();
        int[] ran = {0};
        FloatingView view = new FloatingView(app, () -> ran[0]++);
        new FloatingLauncher(view).launch();
        // Idling the main looper runs the posted work before the asserts read the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // A dim amount of exactly 0 leaves the activity behind the popup undarkened.
        assertEquals(0f, popup.getWindow().getAttributes().dimAmount, 0f);
        // After a further launch through task 13, the view's action has still run exactly once.
        run(13, new FloatingLauncher(view));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ran[0]);
    }

    @Test
    public void danmakuSeeksToThePlayerAndFollowsThePreference() {
        DanmakuView view = new DanmakuView(app);
        view.prepare();
        DanmakuController controller = new DanmakuController(view);
        controller.playing = true;
        // Task 19 seeks the view to the controller position, 4200 here, while playing is true.
        controller.position = 4200;
        run(19, controller);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4200, view.handler.position);
        assertTrue(view.handler.shown);
        // With the danmu preference off, the same task hides the view instead.
        Prefs.put(Boolean.FALSE, "danmu");
        run(19, controller);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.handler.shown);
    }

    @Test
    public void emojiFontThatCannotBeOpenedOrFetchedReportsAFailure() {
        com.bumptech.glide.MetadataDecoder callback = new com.bumptech.glide.MetadataDecoder() {
            public MetadataResult decode(ActionContext context, ByteBuffer buffer) { return null; }
        };
        // A missing file makes opening fail, and the loader still sets cleaned.
        FontRequestMetadataLoader loader = new FontRequestMetadataLoader(app, new FontResult(0, Uri.parse("file:///missing.ttf")), callback);
        run(23, loader);
        assertEquals("Unable to open file.", callback.failure.getMessage());
        assertTrue(loader.cleaned);
        // Status 2 with no URI puts the status in brackets in the failure message, and nothing is
        // loaded.
        FontRequestMetadataLoader refused = new FontRequestMetadataLoader(app, new FontResult(2, null), callback);
        run(23, refused);
        assertEquals("fetchFonts result is not OK. (2)", callback.failure.getMessage());
        assertNull(callback.loaded);
    }

    @Test
    public void lifecycleSendsStopOnlyAfterPauseAndCodecFlushCompletesAtZero() {
        androidx.lifecycle.ProcessLifecycleOwner process = new androidx.lifecycle.ProcessLifecycleOwner();
        // While resumedCounter is above zero, task 24 sends no events.
        process.resumedCounter = 1;
        run(24, process);
        assertTrue(process.registry.events.isEmpty());
        // At zero it sends ON_PAUSE and then ON_STOP, in that order.
        process.resumedCounter = 0;
        run(24, process);
        assertEquals("[ON_PAUSE, ON_STOP]", process.registry.events.toString());

        androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecCallback codec = new androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecCallback();
        // With two flushes pending, the first run only counts down, the second reaches zero and
        // flushes once, and a third run sets error.
        codec.pendingFlushCount = 2;
        run(25, codec);
        assertEquals(0, codec.flushes);
        run(25, codec);
        assertEquals(1, codec.flushes);
        run(25, codec);
        assertTrue(codec.error != null);
    }

    @Test
    public void sideSheetKeepsSettlingWhileMovingThenTakesItsState() {
        View sheet = new View(app);
        SideSheetBehavior behavior = new SideSheetBehavior();
        OverScroller scroller = new OverScroller(app);
        behavior.viewDragHelper = new DragHelper(scroller);
        // From state 2 with a fresh scroller that is not moving, one run moves straight to
        // targetState 3 and clears runnablePosted.
        behavior.state = 2;
        SettlingTracker tracker = new SettlingTracker(sheet, behavior);
        tracker.targetState = 3;
        run(7, tracker);
        assertEquals(3, behavior.state);
        assertFalse(tracker.runnablePosted);
    }

    @Test
    public void controlAnimationsReportTheirStatesAndPostAPendingShow() {
        PlayerControlView controls = new PlayerControlView(app);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(controls);
        ControlsLayoutManager manager = new ControlsLayoutManager(controls);
        int[] shown = {0};
        manager.showTask = () -> shown[0]++;
        manager.pendingShow = true;
        manager.hideMainBarAnimator.start();
        // Ending this animator sets state 1 and clears pendingShow. showTask is posted, so it runs
        // only after the looper idles.
        manager.hideMainBarAnimator.end();
        assertEquals(1, manager.state);
        assertFalse(manager.pendingShow);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown[0]);
        manager.hideAllBarsAnimator.start();
        // Ending the hide-all animator sets state 2.
        manager.hideAllBarsAnimator.end();
        assertEquals(2, manager.state);

        View icon = new View(app);
        ValueAnimator fade = ValueAnimator.ofFloat(1f, 0.25f);
        // The icon's alpha follows the animated value, so 0.25 remains after the animation ends.
        fade.addUpdateListener(new AnimatorUpdater(1, new SearchFilter(new android.widget.AutoCompleteTextView(app), icon)));
        fade.start();
        fade.end();
        assertEquals(0.25f, icon.getAlpha(), 0f);
    }

    @Test
    public void captionStyleFallsBackForUnsetSystemColors() {
        CaptioningManager.CaptionStyle system = ((CaptioningManager) app.getSystemService(android.content.Context.CAPTIONING_SERVICE)).getUserStyle();
        // Unset system colors fall back to white foreground and transparent window, and set ones
        // pass through unchanged.
        CaptionStyle style = CaptionStyle.from(system);
        assertEquals(system.hasForegroundColor() ? system.foregroundColor : Color.WHITE, style.foregroundColor);
        assertEquals(system.hasWindowColor() ? system.windowColor : Color.TRANSPARENT, style.windowColor);
    }
}
