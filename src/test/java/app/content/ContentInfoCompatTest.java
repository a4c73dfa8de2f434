package app.content;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.*;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Looper;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import androidx.lifecycle.ViewModel;
import androidx.profileinstaller.ProfileInstallReceiver;
import com.google.android.material.appbar.AppBarLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;
import java.io.IOException;
import java.util.*;
import loader.TaskLoader;
import rtsp.*;
import viewcompat.WindowInsetsWrapper;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class ContentInfoCompatTest {
    private final Context context = org.robolectric.RuntimeEnvironment.getApplication();

    @Test
    public void buildsContentInfoAndInputContent() {
        ClipData clip = ClipData.newPlainText("label", "text");
        Uri link = Uri.parse("https://example.org/a");
        // ContentInfoCompat serves as many unrelated builders and callbacks; the constructor
        // arguments pick the role.
        ContentInfoCompat builder = new ContentInfoCompat(clip, 2);
        builder.setSource(1);
        builder.setLinkUri(link);
        viewcompat.ContentInfoSource info = builder.toContentInfoCompat().source;
        assertEquals(1, info.getSource());
        assertEquals(link, info.toContentInfo().getLinkUri());
        Uri content = Uri.parse("content://a/1");
        // The three-argument form wraps the URI in the API 25 input-content type.
        ContentInfoCompat input = new ContentInfoCompat(content, new ClipDescription("d", new String[]{"image/png"}), link);
        assertEquals(content, ((inputcontent.InputContentApi25) input.data).info.getContentUri());
    }

    @Test
    public void accessibilityHelpers() {
        AccessibilityNodeInfo.CollectionInfo info = (AccessibilityNodeInfo.CollectionInfo) ContentInfoCompat.getNode(3, 2, 1).data;
        assertEquals(3, info.getRowCount());
        assertEquals(2, info.getColumnCount());
        assertEquals(1, info.getSelectionMode());
        AccessibilityNodeProvider provider = (AccessibilityNodeProvider) new ContentInfoCompat(14).data;
        // The provider created here returns no node for virtual view 1.
        assertNull(provider.createAccessibilityNodeInfo(1));
    }

    @Test
    public void buildsRtspHeaders() {
        // Agent, session and sequence number seed the User-Agent, Session and CSeq headers.
        ContentInfoCompat builder = new ContentInfoCompat("agent", "s1", 5);
        // Names and values are trimmed, and the name takes its canonical casing.
        builder.addHeader(" content-type ", " text/plain ");
        // Lines split at the colon. A line without one is dropped, and "cseq: 6" adds a second
        // CSeq value.
        builder.addHeaders(Arrays.asList("cseq: 6", "no colon"));
        common.HeadersView headers = builder.buildHeaders().values;
        assertEquals(Arrays.asList("agent"), headers.get("User-Agent"));
        // Values under one name keep their order: the seeded 5, then the added 6.
        assertEquals(Arrays.asList("5", "6"), headers.get("CSeq"));
        assertEquals(Arrays.asList("s1"), headers.get("Session"));
        assertEquals(Arrays.asList("text/plain"), headers.get("Content-Type"));
        builder.addHeader("Range", "npt=0-");
        // headers was built earlier, so a later addHeader does not reach it.
        assertTrue(headers.get("Range").isEmpty());
        // A null session yields no Session value.
        assertTrue(new ContentInfoCompat("a", null, 1).buildHeaders().values.get("Session").isEmpty());
    }

    @Test
    public void rtspPeriodCallbacks() {
        SessionHandler session = new SessionHandler();
        RtspPeriod period = new RtspPeriod(session);
        ContentInfoCompat callback = new ContentInfoCompat(20, period);
        RtpLoadable load = new RtpLoadable(new MediaTrack(Uri.parse("rtsp://h/t1")));
        IOException error = new IOException("x");
        // Before preparation, any load error is not retried and becomes the preparation error.
        assertSame(TaskLoader.DONT_RETRY, callback.onRetry(load, 0, 0, error, 1));
        assertSame(error, period.preparationError);
        period.prepared = true;
        IOException bind = new IOException(new java.net.BindException());
        // Once prepared, an error caused by BindException is retried for attempts 1 to 3 and
        // refused on the 4th.
        for (int i = 0; i < 3; i++) assertSame(TaskLoader.RETRY, callback.onRetry(load, 0, 0, bind, i + 1));
        assertSame(TaskLoader.DONT_RETRY, callback.onRetry(load, 0, 0, bind, 4));
        // Any other error after preparation becomes a playback error whose message is the track
        // URI.
        callback.onRetry(load, 0, 0, error, 1);
        assertEquals("rtsp://h/t1", period.playbackError.getMessage());
        LoaderWrapper wrapper = new LoaderWrapper(load);
        period.loaderWrappers.add(wrapper);
        period.bufferedUs = 10;
        // While data is buffered, progress cancels the loader wrappers and sets the session
        // status.
        callback.onTransferProgress(load, 0, 0);
        assertTrue(wrapper.canceled);
        assertEquals(1, session.status);
        assertFalse(period.usingTcp);
        period.bufferedUs = 0;
        // With nothing buffered, the same progress switches the period to TCP.
        callback.onTransferProgress(load, 0, 0);
        assertTrue(period.usingTcp);
        TransportException transport = new TransportException("t", error);
        // This period already uses TCP, so the transport error is recorded. A fresh period instead
        // switches to TCP and records nothing.
        callback.setListener(transport);
        assertSame(transport, period.playbackError);
        RtspPeriod udp = new RtspPeriod(session);
        new ContentInfoCompat(20, udp).setListener(transport);
        assertTrue(udp.usingTcp);
        assertNull(udp.playbackError);
        // A failure message replaces the earlier preparation error.
        callback.setFailure("gone", null);
        assertEquals("gone", period.preparationError.getMessage());
        period.prepared = false;
        // The run is posted to the main looper, so prepared turns true only after idling.
        callback.scheduleRun();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(period.prepared);
    }

    @Test
    public void streamLoaderCallbacks() throws Exception {
        stream.StreamLoader done = new stream.StreamLoader();
        // Completion resolves the future with the loader itself.
        new ContentInfoCompat(15, done).onTransferProgress(null, 0, 0);
        assertSame(done, done.future.get());
        stream.StreamLoader stopped = new stream.StreamLoader();
        // active is shared static state; finally restores it so later tests see it on.
        state.LoadState.active = false;
        try {
            new ContentInfoCompat(15, stopped).onTransferProgress(null, 0, 0);
        } finally {
            state.LoadState.active = true;
        }
        // Progress while inactive fails the future with an IOException caused by
        // ConcurrentModificationException.
        assertFutureFails(stopped, ConcurrentModificationException.class);
        stream.StreamLoader failed = new stream.StreamLoader();
        // A load error is not retried, and the future fails with an IOException.
        assertSame(TaskLoader.DONT_RETRY, new ContentInfoCompat(15, failed).onRetry(null, 0, 0, new IOException(), 1));
        assertFutureFails(failed, null);
    }

    /**
     * A null cause skips the nested-cause check.
     */
    private static void assertFutureFails(stream.StreamLoader loader, Class cause) throws InterruptedException {
        try {
            loader.future.get();
            // Reached only if the future completed normally, which none of these cases may do.
            fail();
        } catch (java.util.concurrent.ExecutionException e) {
            assertTrue(e.getCause() instanceof IOException);
            if (cause != null) assertTrue(cause.isInstance(e.getCause().getCause()));
        }
    }

    @Test
    public void imageFlagsByMimeAndSdk() {
        ContentInfoCompat compat = new ContentInfoCompat(0, false);
        // Sdk.version is global, so finally puts it back.
        int sdk = platform.Sdk.version;
        try {
            // Each case is MIME type, SDK level and expected flags. The same type can change
            // across levels: AVIF gives 1 at 33 and 4 at 34.
            Object[][] cases = {{"image/png", 21, 4}, {"image/heic", 25, 1}, {"image/heif", 26, 4},
                    {"image/avif", 33, 1}, {"image/avif", 34, 4}, {"image/gif", 34, 1}, {"video/mp4", 34, 0}};
            for (Object[] c : cases) {
                // Only the MIME type varies; the other fields stay fixed.
                media.TrackFormat f = new media.TrackFormat((String) c[0], null, -1, -1, -1, 0);
                platform.Sdk.version = (Integer) c[1];
                assertEquals(String.valueOf(c[0]), c[2], compat.getImageFlags(f));
            }
        } finally {
            platform.Sdk.version = sdk;
        }
    }

    @Test
    public void insetsListeners() {
        WindowInsetsWrapper insets = new WindowInsetsWrapper(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build());
        sheet.SheetDialog dialog = new sheet.SheetDialog(context);
        dialog.behavior = new com.google.android.material.bottomsheet.BottomSheetBehavior();
        dialog.sheetView = new android.view.View(context);
        ContentInfoCompat sheetListener = new ContentInfoCompat(6, dialog);
        // Applying twice must still return the same insets and leave exactly one edge callback
        // registered.
        sheetListener.onApplyWindowInsets(dialog.sheetView, insets);
        assertSame(insets, sheetListener.onApplyWindowInsets(dialog.sheetView, insets));
        assertEquals(Arrays.asList(dialog.edgeCallback), dialog.behavior.callbacks);
        assertSame(dialog.getWindow(), dialog.edgeCallback.window);
        AppBarLayout bar = new AppBarLayout(context);
        bar.statusBarForeground = new android.graphics.drawable.ColorDrawable();
        // When fitting system windows, the bar keeps the insets and draws its status-bar
        // foreground.
        bar.setFitsSystemWindows(true);
        ContentInfoCompat barListener = new ContentInfoCompat(0, bar);
        barListener.onApplyWindowInsets(bar, insets);
        assertSame(insets, bar.lastInsets);
        assertFalse(bar.willNotDraw());
        // Without fitting, the insets are dropped and drawing is turned off again.
        bar.setFitsSystemWindows(false);
        barListener.onApplyWindowInsets(bar, insets);
        assertNull(bar.lastInsets);
        assertTrue(bar.willNotDraw());
    }

    @Test
    public void profileDiagnosticsSetResult() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // Setting a result code needs a pending result on the receiver.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        // The code becomes the receiver's result code and is logged by name under
        // ProfileInstaller.
        new ContentInfoCompat(0, receiver).onResultReceived(7, new IOException("io"));
        assertEquals(7, receiver.getResultCode());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals("RESULT_IO_EXCEPTION", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void logSinkPostsTimestampedLine() {
        // The line is posted to the main thread, hence the idle before reading it.
        new ContentInfoCompat(0, new java.text.SimpleDateFormat("HH:mm")).logMessage(3, "tag", "msg");
        shadowOf(Looper.getMainLooper()).idle();
        String line = tasks.LogTask.lines.get(tasks.LogTask.lines.size() - 1);
        // Time, tag and message are separated by single spaces.
        assertTrue(line, line.matches("\\d\\d:\\d\\d tag msg"));
    }

    @Test
    public void factoriesCreateRepositoriesAndModels() {
        modules.ApiModule module = new modules.ApiModule();
        module.api = new repo.Api() { };
        module.storage = new store.Storage() { };
        repo.ApiRepository api = (repo.ApiRepository) new ContentInfoCompat(17, module).create();
        assertSame(module.api, api.api);
        inject.Dependencies deps = new inject.Dependencies();
        deps.primarySource = new provider.Source() { };
        deps.secondarySource = new provider.Source() { };
        deps.tertiarySource = new provider.Source() { };
        deps.extraSource = new provider.Source() { };
        deps.cache = new repo.Cache() { };
        deps.backupCache = new repo.Cache() { };
        // Checks the secondary, extra and backup slots, so any swapped argument fails.
        repo.Repository repository = (repo.Repository) new ContentInfoCompat(0, deps).create();
        assertSame(deps.secondarySource, repository.secondary);
        assertSame(deps.extraSource, repository.extra);
        assertSame(deps.backupCache, repository.backupCache);
        ViewModel model = new ViewModel();
        kotlin.jvm.functions.Function1<viewmodel.ModelExtras, Object> initializer = new kotlin.jvm.functions.Function1<>() {
            @Override
            public Object invoke(viewmodel.ModelExtras extras) {
                return model;
            }
        };
        ContentInfoCompat models = new ContentInfoCompat(new viewmodel.ModelInitializer[]{new viewmodel.ModelInitializer(ViewModel.class, initializer)});
        assertSame(model, models.create(ViewModel.class, new viewmodel.ModelExtras()));
        // A class with no registered initializer is rejected.
        assertThrows(IllegalArgumentException.class, () -> models.create(String.class, new viewmodel.ModelExtras()));
        assertThrows(UnsupportedOperationException.class, () -> models.create(ViewModel.class));
        // A null initializer array fails at construction.
        assertThrows(NullPointerException.class, () -> new ContentInfoCompat((viewmodel.ModelInitializer[]) null));
    }

    @Test
    public void packNibbles() {
        // The first argument lands in the lowest nibble, so 1..8 packs to 0x87654321.
        assertEquals(0x87654321, ContentInfoCompat.packNibbles(1, 2, 3, 4, 5, 6, 7, 8));
    }
}
