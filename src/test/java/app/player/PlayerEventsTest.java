package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import analytics.PlaybackEvents;

import app.data.PageData;
import app.dispatch.CacheStore;
import app.dispatch.EntryDispatchTask;
import app.dispatch.FlushAction;
import app.dispatch.PlaybackHolder;
import app.home.ConfigScreen;
import app.media.MediaItem;
import app.screen.ActivityHost;
import app.ui.Progress;

import collect.TrackSelectionResult;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import event.PlaybackEventHolder;

import extractor.SourceReader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import load.LoadData;

import media.EventFlags;
import media.PositionInfo;
import media.TrackFormat;
import media.TrackGroups;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import parse.ParserReader;

import player.Player;

import reader.FormatOnlyReader;

import selection.SelectionParameters;
import selection.TextTrackInfo;
import selection.VideoTrackInfo;

import source.PeriodId;
import source.SourceFactory;

import subtitle.SubtitleParserFactory;

import text.ParsedText;

@RunWith(RobolectricTestRunner.class)
public class PlayerEventsTest {
    private final List<String> calls = new ArrayList<>();

    /** A listener of every interface asked for that logs "method args..." per call. */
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
        ActionContext t = new ActionContext(5L, 1);
        MediaItem item = new MediaItem(1, 0, 10);
        IOException error = new IOException("x");
        PositionInfo position = new PositionInfo(3, 0);
        new FlagAction(t, 3, 4, true).invoke(handler);
        new IntArgAction(t, 2, 7).invoke(handler);
        new PairAction(t, item, 0).invoke(handler);
        new PairAction(t, item, 1).invoke(handler);
        for (int kind = 0; kind < 4; kind++) {
            new StringAction(t, "dec", kind).invoke(handler);
        }
        for (int kind = 0; kind < 7; kind++) {
            new SwitchAction(t, kind).invoke(handler);
        }
        new PlayAction(t, null, item, error, false).invoke(handler);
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
        collector.sendEvent(t, 1012, new StringAction(t, "dec", 3));
        List<PlaybackEvents> seen = new ArrayList<>();
        ActionHandler handler = (ActionHandler) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ActionHandler.class},
                (p, m, a) -> m.getName().equals("onEvents") && seen.add((PlaybackEvents) a[1]) ? null : null);
        new DeviceAdapterHolder(collector, null, 0).dispatchEvents(handler, new EventFlags(1012, 1028));
        assertTrue(seen.get(0).contains(1028));
        assertSame(t, seen.get(0).getEventTime(1012));
        assertNull(seen.get(0).getEventTime(1028));
    }

    @Test
    public void selectTracksFitsVideoToTheViewportAndTextToTheLanguage() {
        SelectionParameters params = new SelectionParameters(1280, 720, false, "fr");
        TrackGroups video = new TrackGroups(new TrackFormat("video/avc", null, 1920, 1080, 5000, 0),
                new TrackFormat("video/avc", null, 1280, 720, 3000, 0), new TrackFormat("video/avc", null, 640, 360, 1000, 0));
        int[] handled = {4, 4, 4};
        TrackSelectionResult videos = new DeviceAdapterHolder(params, new int[]{0, 8}, 9).selectTracks(1, video, handled);
        assertEquals(1, videos.best().trackIndex);
        assertFalse(((VideoTrackInfo) videos.items.get(0)).isWithinMaxConstraints);
        // Rotating the viewport allowed: a portrait track is fitted to the rotated viewport.
        SelectionParameters rotating = new SelectionParameters(1280, 720, true, null);
        TrackGroups portrait = new TrackGroups(new TrackFormat("video/avc", null, 720, 1280, 3000, 0));
        assertTrue(((VideoTrackInfo) new DeviceAdapterHolder(rotating, new int[]{0}, 9).selectTracks(0, portrait, new int[]{4}).items.get(0)).isWithinMaxConstraints);

        TrackGroups text = new TrackGroups(new TrackFormat("text/vtt", "en", 0, 0, 0, 1),
                new TrackFormat("text/vtt", "fr-CA", 0, 0, 0, 0), new TrackFormat("text/vtt", "de", 0, 0, 0, 0));
        TrackSelectionResult texts = new DeviceAdapterHolder(params, "de", 3).selectTracks(2, text, new int[]{4, 4, 4});
        assertEquals(1, texts.best().trackIndex);
        assertEquals(1, ((TextTrackInfo) texts.items.get(2)).languageScore);
        // A track the renderer cannot handle is never picked.
        assertNull(new DeviceAdapterHolder(params, "de", 3).selectTracks(2, text, new int[]{3, 3, 3}).best());
    }

    @Test
    public void createSourcesMakesAParserReaderForSupportedSubtitles() {
        SourceFactory factory = new SourceFactory(new SubtitleParserFactory());
        TrackFormat srt = new TrackFormat("application/x-subrip", "en", 0, 0, 0, 0);
        SourceReader[] readers = new DeviceAdapterHolder(factory, srt, 0).createSources(Uri.parse("file:///a.srt"), null);
        assertTrue(readers[0] instanceof ParserReader);
        byte[] data = "1\n00:00:01,000 --> 00:00:02,500\nHello\nworld\n\n2\n00:00:03,000 --> 00:00:04,000\nBye\n".getBytes(StandardCharsets.UTF_8);
        ParsedText cues = readers[0].read(data, data.length);
        assertEquals(Arrays.asList("Hello\nworld"), cues.getCues(2_000_000L));
        assertEquals(Arrays.asList("Bye"), cues.getCues(3_000_000L));
        TrackFormat ass = new TrackFormat("text/x-ssa", "en", 0, 0, 0, 0);
        SourceReader other = new DeviceAdapterHolder(factory, ass, 0).createSources(Uri.EMPTY, null)[0];
        assertTrue(other instanceof FormatOnlyReader);
        assertSame(ass, other.format);
    }

    @Test
    public void startCacheLoadsTheFileOrSavesTheConfig() throws Exception {
        File file = File.createTempFile("cache", ".json");
        Files.write(file.toPath(), "{\"a\":1}".getBytes(StandardCharsets.UTF_8));
        CountDownLatch done = new CountDownLatch(1);
        String[] loaded = new String[1];
        storage.CacheLoader loader = (text, accepted) -> {
            loaded[0] = text + accepted;
            done.countDown();
        };
        new DeviceAdapterHolder(loader, file, 13).startCache(true);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("{\"a\":1}true", loaded[0]);
        Config config = new Config(0, "x");
        new DeviceAdapterHolder(recorder(storage.ConfigTarget.class), config, 1).startCache(false);
        assertEquals(Arrays.asList("save " + config), calls);
    }

    @Test
    public void writeMetricsAndAcceptHandTheSourceEvent() {
        PeriodId period = new PeriodId("p");
        LoadData data = new LoadData(1, 0, 5);
        new DeviceAdapterHolder(new PlaybackEventHolder(4, period), data, 0).writeMetrics(recorder(source.SourceEventListener.class));
        app.load.ParseAdapterHolder id = new app.load.ParseAdapterHolder("q");
        MediaItem item = new MediaItem(2, 0, 1);
        new PlayAction(new app.source.Source(6), id, item).accept(recorder(app.load.SourceListener.class));
        assertEquals(Arrays.asList("onMediaLoadData 4 " + period + " " + data, "onEvent 6 " + id + " " + item), calls);
    }

    @Test
    public void onResultOpensAPushedFileInTheVideoScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHost host = () -> activity;
        new PlayAction(host, "/sdcard/a.mp4", "a.mp4", 1).onResult(true);
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("push_agent", intent.getStringExtra("key"));
        assertEquals("file:///sdcard/a.mp4", intent.getStringExtra("id"));
        assertEquals("a.mp4", intent.getStringExtra("name"));
    }

    @Test
    public void onResultLoadsOnlyAVideoConfig() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigScreen screen = new ConfigScreen(activity);
        new PlayAction(screen, new Config(1, "file:///none"), "p", 2).onResult(true);
        assertNull(ShadowDialog.getLatestDialog());
        new PlayAction(screen, new Config(0, "file:///none"), "p", 2).onResult(true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Progress.dismiss();
    }

    @Test
    public void queuedEntriesAndWakeUpsReachTheirTargets() {
        EntryDispatcher collector = new EntryDispatcher();
        collector.listeners.add(recorder(ActionHandler.class));
        PlaybackHolder holder = new PlaybackHolder(new Player(collector));
        for (int mode = 0; mode < 3; mode++) {
            new EntryDispatchTask(holder, Pair.create(mode + 1, new PageData("p")), mode).run();
        }
        assertEquals(Arrays.asList("onLoaded t1", "onRemoved t2", "onRestored t3"), calls);
        List<Integer> sent = new ArrayList<>();
        CacheStore store = new CacheStore(sent::add);
        new FlushAction(store).flush();
        store.enabled = true;
        new FlushAction(store).flush();
        assertEquals(Arrays.asList(2), sent);
    }
}
