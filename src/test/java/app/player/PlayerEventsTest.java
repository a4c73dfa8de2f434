package app.player;

import static org.junit.Assert.*;
import android.app.Activity;
import android.net.Uri;
import app.dispatch.CacheStore;
import app.dispatch.FlushAction;
import app.dispatch.PlaybackHolder;
import app.home.ConfigScreen;
import app.media.MediaItem;
import com.fongmi.android.tv.bean.Config;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import media.TrackFormat;
import media.TrackGroups;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import selection.SelectionParameters;
import selection.VideoTrackInfo;

@RunWith(RobolectricTestRunner.class)
public class PlayerEventsTest {
    private final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            StringBuilder call = new StringBuilder(method.getName());
            for (Object arg : args == null ? new Object[0] : args) {
                call.append(' ').append(arg instanceof ActionContext ? "t" + ((ActionContext) arg).windowIndex : arg);
            }
            calls.add(call.toString());
            return null;
        });
    }

    @Test
    public void actionsCallTheirCallbackWithTimeAndArguments() {
        ActionHandler handler = recorder(ActionHandler.class);
        // Window index 1, so it appears as "t1".
        ActionContext t = new ActionContext(5L, 1);
        MediaItem item = new MediaItem(1, 0, 10);
        IOException error = new IOException("x");
        media.PositionInfo position = new media.PositionInfo(3, 0);
        new FlagAction(t, 3, 4, true).invoke(handler);
        new IntArgAction(t, 2, 7).invoke(handler);
        // Kind 0 reports the item as changed, and kind 1 as discarded.
        new PairAction(t, item, 0).invoke(handler);
        new PairAction(t, item, 1).invoke(handler);
        // Kinds 0 to 3 map to started, changed, stopped and released.
        for (int kind = 0; kind < 4; kind++) new StringAction(t, "dec", kind).invoke(handler);
        // Kinds 0 to 6 map in order to opened, closed, loaded, restored, removed, started and
        // released.
        for (int kind = 0; kind < 7; kind++) new SwitchAction(t, kind).invoke(handler);
        new PlayAction(t, null, item, error, false).invoke(handler);
        // The (Object) cast picks the constructor that takes a kind: 6 reports position info and 1
        // reports an error.
        new DeviceAdapterHolder((Object) t, position, 6).invoke(handler);
        new DeviceAdapterHolder(t, "out", 0L).invoke(handler);
        new DeviceAdapterHolder((Object) t, error, 1).invoke(handler);
        assertEquals(Arrays.asList("onStateChanged t1 3 4 true", "onIndexChanged t1 2 7",
                "onItemChanged t1 " + item, "onItemDiscarded t1 " + item,
                "onTextStarted t1 dec", "onTextChanged t1 dec", "onTextStopped t1 dec", "onTextReleased t1 dec",
                "onOpened t1", "onClosed t1", "onLoaded t1", "onRestored t1", "onRemoved t1", "onStarted t1", "onReleased t1",
                "onItemError t1 " + item + " " + error, "onPositionInfo t1 " + position, "onOutput t1 out",
                "onError t1 " + error), calls);
    }

    @Test
    public void dispatchEventsHandsTheTimesOfTheIterationsEvents() {
        EntryDispatcher collector = new EntryDispatcher();
        ActionContext t = new ActionContext(9L, 2);
        // Only event 1012 is sent, so 1028 is present in the flags below but has no event time.
        collector.sendEvent(t, 1012, new StringAction(t, "dec", 3));
        List<analytics.PlaybackEvents> seen = new ArrayList<>();
        ActionHandler handler = (ActionHandler) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ActionHandler.class},
                (p, m, a) -> m.getName().equals("onEvents") && seen.add((analytics.PlaybackEvents) a[1]) ? null : null);
        // The events handed to onEvents hold every flag, but only the times of events actually
        // sent.
        new DeviceAdapterHolder(collector, null, 0).dispatchEvents(handler, new media.EventFlags(1012, 1028));
        assertTrue(seen.get(0).contains(1028));
        assertSame(t, seen.get(0).getEventTime(1012));
        assertNull(seen.get(0).getEventTime(1028));
    }

    @Test
    public void selectTracksFitsVideoToTheViewportAndTextToTheLanguage() {
        // The viewport is 1280x720, it may not rotate, and the preferred text language is "fr".
        SelectionParameters params = new SelectionParameters(1280, 720, false, "fr");
        TrackGroups video = new TrackGroups(new TrackFormat("video/avc", null, 1920, 1080, 5000, 0),
                new TrackFormat("video/avc", null, 1280, 720, 3000, 0), new TrackFormat("video/avc", null, 640, 360, 1000, 0));
        // Support level 4 for every track; with level 3, as at the end of this test, nothing is
        // selected.
        int[] handled = {4, 4, 4};
        collect.TrackSelectionResult videos = new DeviceAdapterHolder(params, new int[]{0, 8}, 9).selectTracks(1, video, handled);
        // 1920x1080 exceeds the 1280x720 limit, so the 720p track is best and the first track
        // falls outside the constraints.
        assertEquals(1, videos.best().trackIndex);
        assertFalse(((VideoTrackInfo) videos.items.get(0)).isWithinMaxConstraints);
        SelectionParameters rotating = new SelectionParameters(1280, 720, true, null);
        TrackGroups portrait = new TrackGroups(new TrackFormat("video/avc", null, 720, 1280, 3000, 0));
        // When rotation is allowed, a 720x1280 portrait track fits the 1280x720 viewport.
        assertTrue(((VideoTrackInfo) new DeviceAdapterHolder(rotating, new int[]{0}, 9).selectTracks(0, portrait, new int[]{4}).items.get(0)).isWithinMaxConstraints);
        TrackGroups text = new TrackGroups(new TrackFormat("text/vtt", "en", 0, 0, 0, 1),
                new TrackFormat("text/vtt", "fr-CA", 0, 0, 0, 0), new TrackFormat("text/vtt", "de", 0, 0, 0, 0));
        collect.TrackSelectionResult texts = new DeviceAdapterHolder(params, "de", 3).selectTracks(2, text, new int[]{4, 4, 4});
        // fr-CA wins because its base language matches the preferred "fr".
        assertEquals(1, texts.best().trackIndex);
        // The German track scores only 1, which comes from the "de" passed to the holder.
        assertEquals(1, ((selection.TextTrackInfo) texts.items.get(2)).languageScore);
        assertNull(new DeviceAdapterHolder(params, "de", 3).selectTracks(2, text, new int[]{3, 3, 3}).best());
    }

    @Test
    public void createSourcesMakesAParserReaderForSupportedSubtitles() {
        source.SourceFactory factory = new source.SourceFactory(new subtitle.SubtitleParserFactory());
        TrackFormat srt = new TrackFormat("application/x-subrip", "en", 0, 0, 0, 0);
        // SubRip is a supported subtitle format, so it gets a parser-backed reader.
        extractor.SourceReader[] readers = new DeviceAdapterHolder(factory, srt, 0).createSources(Uri.parse("file:///a.srt"), null);
        assertTrue(readers[0] instanceof parse.ParserReader);
        byte[] data = "1\n00:00:01,000 --> 00:00:02,500\nHello\nworld\n".getBytes(StandardCharsets.UTF_8);
        text.ParsedText cues = readers[0].read(data, data.length);
        // The cue runs from 1.0 s to 2.5 s, so 2_000_000 us falls inside it, and the line break
        // inside the cue is kept.
        assertEquals(Arrays.asList("Hello\nworld"), cues.getCues(2_000_000L));
        TrackFormat ass = new TrackFormat("text/x-ssa", "en", 0, 0, 0, 0);
        extractor.SourceReader other = new DeviceAdapterHolder(factory, ass, 0).createSources(Uri.EMPTY, null)[0];
        // An unsupported subtitle type gets a reader that only carries its format.
        assertTrue(other instanceof reader.FormatOnlyReader);
        assertSame(ass, other.format);
    }

    @Test
    public void startCacheLoadsTheFileOrSavesTheConfig() throws Exception {
        File file = File.createTempFile("cache", ".json");
        java.nio.file.Files.write(file.toPath(), "{\"a\":1}".getBytes(StandardCharsets.UTF_8));
        CountDownLatch done = new CountDownLatch(1);
        String[] loaded = new String[1];
        storage.CacheLoader loader = (text, accepted) -> {
            loaded[0] = text + accepted;
            done.countDown();
        };
        // Loading runs asynchronously, so the latch waits up to 5 s for the loader to receive the
        // file text and the accepted flag.
        new DeviceAdapterHolder(loader, file, 13).startCache(true);
        assertTrue(done.await(5, java.util.concurrent.TimeUnit.SECONDS));
        assertEquals("{\"a\":1}true", loaded[0]);
        Config config = new Config(0, "x");
        // With a config target instead of a loader, startCache saves the config.
        new DeviceAdapterHolder(recorder(storage.ConfigTarget.class), config, 1).startCache(false);
        assertEquals(Arrays.asList("save " + config), calls);
    }

    @Test
    public void writeMetricsAndAcceptHandTheSourceEvent() {
        source.PeriodId period = new source.PeriodId("p");
        load.LoadData data = new load.LoadData(1, 0, 5);
        new DeviceAdapterHolder(new event.PlaybackEventHolder(4, period), data, 0).writeMetrics(recorder(source.SourceEventListener.class));
        app.load.ParseAdapterHolder id = new app.load.ParseAdapterHolder("q");
        MediaItem item = new MediaItem(2, 0, 1);
        new PlayAction(new app.source.Source(6), id, item).accept(recorder(app.load.SourceListener.class));
        assertEquals(Arrays.asList("onMediaLoadData 4 " + period + " " + data, "onEvent 6 " + id + " " + item), calls);
    }

    @Test
    public void onResultOpensAPushedFileOrLoadsOnlyAVideoConfig() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        app.screen.ActivityHost host = () -> activity;
        new PlayAction(host, "/sdcard/a.mp4", "a.mp4", 1).onResult(true);
        android.content.Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.fongmi.android.tv.ui.activity.VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("push_agent", intent.getStringExtra("key"));
        assertEquals("file:///sdcard/a.mp4", intent.getStringExtra("id"));
        assertEquals("a.mp4", intent.getStringExtra("name"));
        ConfigScreen screen = new ConfigScreen(activity);
        // A config of type 1 opens no dialog, while type 0 shows a progress dialog.
        new PlayAction(screen, new Config(1, "file:///none"), "p", 2).onResult(true);
        assertNull(ShadowDialog.getLatestDialog());
        new PlayAction(screen, new Config(0, "file:///none"), "p", 2).onResult(true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Closes the progress dialog that the type 0 load opened.
        app.ui.Progress.dismiss();
    }

    @Test
    public void queuedEntriesAndWakeUpsReachTheirTargets() {
        EntryDispatcher collector = new EntryDispatcher();
        collector.listeners.add(recorder(ActionHandler.class));
        PlaybackHolder holder = new PlaybackHolder(new player.Player(collector));
        for (int mode = 0; mode < 3; mode++) {
            // The first element of each pair is the window index, so modes 0 to 2 give loaded on
            // t1, removed on t2 and restored on t3.
            new app.dispatch.EntryDispatchTask(holder, android.util.Pair.create(mode + 1, new app.data.PageData("p")), mode).run();
        }
        assertEquals(Arrays.asList("onLoaded t1", "onRemoved t2", "onRestored t3"), calls);
        List<Integer> sent = new ArrayList<>();
        CacheStore store = new CacheStore(sent::add);
        // A flush sends nothing while the store is disabled, and sends 2 once it is enabled.
        new FlushAction(store).flush();
        store.enabled = true;
        new FlushAction(store).flush();
        assertEquals(Arrays.asList(2), sent);
    }
}
