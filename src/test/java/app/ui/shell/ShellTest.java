package app.ui.shell;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.*;
import android.widget.*;
import app.audio.AudioPool;
import app.state.TaskState;
import app.update.*;
import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;
import com.bumptech.glide.manager.Updater;
import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.Loopback;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import syl.zuyadp.xoltonw.sm.R;
import ui.dialog.DetailFragment;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    @Test
    public void crashScreenShowsDetailsAndRestarts() {
        CaocConfig config = new CaocConfig();
        config.restartActivityClass = MainActivity.class;
        // The config travels in the intent, and the restart button reads its target from there.
        Intent intent = new Intent().putExtra(CustomActivityOnCrash.EXTRA_STACK_TRACE, "boom").putExtra(CustomActivityOnCrash.EXTRA_CONFIG, config);
        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, intent).setup().get();
        activity.findViewById(R.id.details).performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().endsWith("boom"));
        activity.findViewById(R.id.restart).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateDialogShowsTheVersionAndItsButtonsWork() throws Exception {
        // Mode 0 is MODE_PRIVATE. The update URL is pointed at the local test server, which serves
        // the apk.
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0)
                .edit().putString("update_url", Loopback.url() + "/").commit();
        Loopback.serve("/apk/release/mobile.apk", "apk");
        Updater updater = new Updater();
        new ActionRunnable(updater, Robolectric.setupActivity(prompt.UpdatePrompt.class), "2.7.0", "fixes", 3).run();
        AlertDialog dialog = (AlertDialog) updater.dialog;
        assertEquals("Version 2.7.0", shadowOf(dialog).getTitle().toString());
        assertEquals("fixes", ((app.ui.binding.ActionContext) updater.binding).descView.getText().toString());
        // The dialog cannot be cancelled, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        // The hit count is taken before the click, so the wait needs a new request and not an
        // earlier one.
        int hits = Loopback.hits.get();
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
        dialog.getButton(-1).performClick();
        Loopback.await(() -> Loopback.hits.get() > hits);
        dialog.getButton(-2).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void restoreNoticeFailureAndPushRestoreUpload() throws Exception {
        Activity context = Robolectric.setupActivity(Activity.class);
        DetailFragment fragment = new DetailFragment();
        ProgressBar progress = new ProgressBar(context);
        fragment.binding = new DetailFragment.Binding(null, new FrameLayout(context), new FrameLayout(context), new app.binding.ProgressBinding(progress));
        new BackgroundTask(2, fragment).logAndUpdate("restored");
        // 8 is View.GONE.
        assertEquals(8, progress.getVisibility());
        new BackgroundTask(3, null).onFailure(null, new IOException("offline"));
        // The failure toast is posted to the main looper, so it has to run before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("offline", ShadowToast.getTextOfLatestToast());
        File backup = File.createTempFile("backup", ".zip");
        Files.write(backup.toPath(), "DATA".getBytes());
        // The host activity's data URI is the local server, so the upload goes there.
        fragment.activity = Robolectric.buildActivity(app.mediahandler.HostActivity.class, new Intent(null, Uri.parse(Loopback.url()))).setup().get();
        new BackgroundTask(4, new shared.DeviceAdapterHolder(fragment, null, null, 20)).uploadRestoreFile(backup.getPath());
        Loopback.await(() -> String.valueOf(Loopback.last).startsWith("do=push_restore"));
        String request = Loopback.last;
        assertTrue(request, request.startsWith("do=push_restore ") && request.contains("filename=\"" + backup.getName()) && request.contains("DATA"));
    }

    static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void playerWithParseStartsOnTheParsedUrlOrNullWhenItCannotRun() throws Exception {
        List<String> out = new ArrayList<>();
        // The "?url=" suffix lets the page URL be appended to the parse address.
        Parse parse = new Parse("p", Loopback.serve("/p", "{\"url\":\"http://cdn/a.m3u8\"}") + "?url=");
        Result result = new Result();
        result.getUrl().values.add("http://page");
        config.SiteConfig.instance.parses.add(parse);
        com.fongmi.android.tv.player.Players player = new com.fongmi.android.tv.player.Players();
        player.start(result, true, 15);
        // The parse is removed right after start, so the test relies on start reading the parse
        // list before it returns.
        config.SiteConfig.instance.parses.remove(parse);
        // Polls up to 500 × 10 ms = 5 s, idling the main looper each time so a result posted there
        // can land.
        for (int i = 0; i < 500 && player.url == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("http://cdn/a.m3u8", player.url);
        ErrorDialogConfig stopped = new ErrorDialogConfig(List.of(parse), (k, u, h) -> out.add(k + "=" + u));
        // With its executor already shut down, the runnable is expected to report null key and
        // null URL once.
        stopped.executor.shutdown();
        new ResultRunnable(stopped, result, 0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("null=null"), out);
    }

    @Test
    public void releasedTrackIsReportedAndTheLastReleaseStopsThePool() {
        app.player.EntryDispatcher collector = new app.player.EntryDispatcher();
        support.UiBridge bridge = new support.UiBridge(new Handler(Looper.getMainLooper()), new player.PlayerListener(new player.Player(collector)));
        // One pending release makes this the last one, so the pool's executor is shut down and
        // cleared.
        AudioPool.pendingReleaseCount = 1;
        AudioPool.releaseExecutor = Executors.newSingleThreadExecutor();
        // 3, 12, 2 and 1 are STREAM_MUSIC, CHANNEL_OUT_STEREO, ENCODING_PCM_16BIT and MODE_STREAM.
        new ActionRunnable(new AudioTrack(3, 44100, 12, 2, 4096, 1), new dispatch.Dispatcher(new callback.ListenerCallback(bridge), 0),
                new Handler(Looper.getMainLooper()), new TaskState(2, 44100, 12), 2).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(collector.contexts.get(1032));
        assertNull(AudioPool.releaseExecutor);
    }
}
