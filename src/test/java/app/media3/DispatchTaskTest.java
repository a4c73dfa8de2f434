package app.media3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import app.player.ActionHandler;
import barcode.CaptureManager;
import com.fongmi.android.tv.Loopback;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import player.Player;
import player.PlayerListener;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * Records each call as its method name plus its last argument; the proxy returns null for
     * every method, so only void callbacks can be checked through it.
     */
    private ActionHandler handler() {
        return (ActionHandler) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ActionHandler.class},
                (p, m, a) -> calls.add(m.getName() + " " + a[a.length - 1]) ? null : null);
    }

    @Test
    public void playerEventsReachTheAnalyticsListeners() {
        ProgressivePeriod period = new ProgressivePeriod();
        // Mode 0 copies the seek map's duration into the period: 5_000_000 us here.
        new DispatchTask(period, new extractor.SeekMap(5_000_000L, true), 0).run();
        assertEquals(5_000_000L, period.durationUs);
        app.player.EntryDispatcher collector = new app.player.EntryDispatcher();
        collector.listeners.add(handler());
        support.UiBridge bridge = new support.UiBridge(new Handler(Looper.getMainLooper()), new PlayerListener(new Player(collector)));
        new DispatchTask(bridge, "c2.audio", 1).run();
        assertEquals(Arrays.asList("onTextReleased c2.audio"), calls);
        extractor.MediaEvent event = new extractor.MediaEvent(2, 48000, 2);
        new DispatchTask(new dispatch.Dispatcher(new callback.ListenerCallback(bridge), 0), event, 2).run();
        // The output event reaches the listener only after the main looper runs its queued
        // messages, so the check must come after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onOutput " + event, calls.get(1));
    }

    @Test
    public void downloadsOneSegmentAndReportsAFailure() throws Exception {
        String base = Loopback.url();
        Loopback.serve("/seg0.ts", "TSDATA");
        File dir = Files.createTempDirectory("hls").toFile();
        List<Exception> errors = new ArrayList<>();
        download.SegmentDownloader downloader = new download.SegmentDownloader(dir, errors::add);
        new DispatchTask(downloader, new m3u8.TsSegment(base + "/seg0.ts", "0.ts"), 3).run();
        assertEquals("TSDATA", new String(Files.readAllBytes(new File(dir, "0.ts").toPath()), StandardCharsets.UTF_8));
        // A missing segment is reported to the error callback as an HTTP 404 failure instead of
        // being thrown from run().
        new DispatchTask(downloader, new m3u8.TsSegment(base + "/gone.ts", "1.ts"), 3).run();
        assertTrue(errors.get(0).getMessage().startsWith("HTTP 404"));
        IOException failure = new IOException("disk");
        // Mode 4 passes the exception through unchanged, so the listener must receive the same
        // instance.
        new DispatchTask(new download.DownloadTask((download.DownloadListener) errors::add), failure, 4).run();
        assertSame(failure, errors.get(1));
    }

    @Test
    public void returnsTheBarcodeResultToTheCallingActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Result result = new Result("hello", new byte[]{1, 2}, null, com.google.zxing.BarcodeFormat.QR_CODE);
        result.putMetadata(ResultMetadataType.ORIENTATION, 90);
        result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, Arrays.asList(new byte[]{7}, new byte[]{8}));
        // Byte segments are numbered from 0, so the "_1" extra checked below holds the second
        // segment, {8}.
        new DispatchTask(new dispatch.Dispatcher(new CaptureManager(activity, false), 0), new barcode.BarcodeResult(result, null), 6).run();
        android.content.Intent intent = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("hello", intent.getStringExtra("SCAN_RESULT"));
        assertEquals("QR_CODE", intent.getStringExtra("SCAN_RESULT_FORMAT"));
        assertEquals(90, intent.getIntExtra("SCAN_RESULT_ORIENTATION", 0));
        assertArrayEquals(new byte[]{8}, intent.getByteArrayExtra("SCAN_RESULT_BYTE_SEGMENTS_1"));
        // Besides setting the result, dispatching the barcode also finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forwardsMessagesFontsAndStates() {
        // Mode 7 shows the exception's message as a toast.
        new DispatchTask(new app.ui.shell.BackgroundTask(5, new dialog.ListModelHolder(null)), new IOException("offline"), 7).run();
        assertEquals("offline", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Typeface[] font = new Typeface[1];
        new DispatchTask((font.FontCallback) t -> font[0] = t, Typeface.MONOSPACE, 8).run();
        assertSame(Typeface.MONOSPACE, font[0]);
        int[] state = new int[1];
        // Mode 5 reads the provider's state, 3, and hands it to the listener.
        new DispatchTask((util.StateProvider) () -> 3, (observer.StateListener) s -> state[0] = s, 5).run();
        assertEquals(3, state[0]);
    }

    @Test
    public void preacquiresADrmSessionOnlyForAPreparedManager() {
        drm.SessionManager manager = new drm.SessionManager();
        manager.playbackLooper = Looper.getMainLooper();
        drm.SessionReference reference = new drm.SessionReference(manager, null);
        media.TrackFormat format = new media.TrackFormat("video/avc", null, 1280, 720, 0, 0);
        new DispatchTask(reference, format, 10).run();
        // prepareCount is still 0 here, so no session is preacquired.
        assertNull(reference.session);
        manager.prepareCount = 1;
        new DispatchTask(reference, format, 10).run();
        // Once the manager counts as prepared, the session carries the requested format and the
        // reference is kept among the preacquired ones.
        assertSame(format, ((drm.SessionManager.Session) reference.session).format);
        assertTrue(manager.preacquiredReferences.contains(reference));
    }
}
