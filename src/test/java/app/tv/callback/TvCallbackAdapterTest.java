package app.tv.callback;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.*;
import android.net.Uri;
import android.view.ContentInfo;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Gav1Decoder;
import androidx.media3.decoder.iamf.IamfDecoder;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import app.content.ContentInfoCompat;
import com.fongmi.android.tv.bean.Class;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.DetailActivity;
import common.TreeNode;
import cue.CueEvent;
import java.net.InetAddress;
import java.util.*;
import media.PlayerCommands;
import media.PlayerMetadata;
import media.VideoDimensions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import text.TextEvent;

@RunWith(RobolectricTestRunner.class)
public class TvCallbackAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static final class Sink implements extractor.TrackOutputSink {
        final java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
        final List<Long> times = new ArrayList<>();
        /**
         * Copies length bytes and advances the reader, the same way a real sample consumer moves
         * through the data.
         */
        public void sampleData(util.ByteReader reader, int length) {
            data.write(reader.data, reader.position, length);
            reader.position += length;
        }
        /**
         * Only the sample time is kept. Flags and size are ignored.
         */
        public void sampleMetadata(long timeUs, int flags, int size) { times.add(timeUs); }
    }

    @Test
    public void flacSeekTimeBecomesAClampedSampleIndex() {
        // At 48000 samples per second with 100000 samples, 500000 us is 0.5 s and gives index
        // 24000. 10 s would give 480000, which is clamped to the last index, 99999.
        TvCallbackAdapter seek = new TvCallbackAdapter(0, new extractor.StreamInfo(48000, 100000));
        assertEquals(24000, seek.getAdjustedTimeUs(500000));
        assertEquals(99999, seek.getAdjustedTimeUs(10000000));
    }

    @Test
    public void committedContentReachesTheEditorWithItsLink() {
        ContentInfo[] got = new ContentInfo[1];
        widget.ReceiverView editor = new widget.ReceiverView(context);
        // Returning null marks the whole payload as consumed.
        editor.setOnReceiveContentListener(new String[]{"image/*"}, (view, payload) -> {
            got[0] = payload;
            return null;
        });
        Uri content = Uri.parse("content://a/b.png");
        Uri link = Uri.parse("https://example.org/b");
        ContentInfoCompat info = new ContentInfoCompat(content, new ClipDescription("b", new String[]{"image/png"}), link);
        // onCommitContent returns true once delivered. The payload keeps the link URI and carries
        // the InputContentInfo in its extras.
        assertTrue(new TvCallbackAdapter(0, editor).onCommitContent(info, 1, null));
        assertEquals(link, got[0].getLinkUri());
        assertTrue(got[0].getExtras().get("androidx.core.view.extra.INPUT_CONTENT_INFO") instanceof android.view.inputmethod.InputContentInfo);
    }

    @Test
    public void treeWalkAppendsTextAndBreaks() {
        StringBuilder out = new StringBuilder();
        TvCallbackAdapter walk = new TvCallbackAdapter(0, out);
        // A text node appends its text and a br node appends a newline. The depth argument does
        // not change the output.
        walk.appendTo(new TreeNode(null, "a"), 1);
        walk.appendTo(new TreeNode("br", null), 1);
        walk.appendTo(new TreeNode(null, "b"), 2);
        assertEquals("a\nb", out.toString());
    }

    @Test
    public void trackEntriesForEachTrackOfTheGroup() {
        media.TrackGroupInfo group = new media.TrackGroupInfo(2);
        // The support array is indexed by track, so track 1 gets support 3.
        List<Object> entries = new TvCallbackAdapter(0, new selection.SelectionParams()).createTrackSelection(1, group, new int[]{4, 3});
        selection.TrackEntry second = (selection.TrackEntry) entries.get(1);
        assertEquals(1, second.trackIndex);
        assertEquals(3, second.support);
    }

    @Test
    public void httpClientGetsItsListenerAndAddresses() throws Exception {
        okhttp3.EventListener listener = new okhttp3.EventListener() {};
        okhttp3.Call call = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url("http://localhost/").build());
        // create returns the given listener for any call.
        assertSame(listener, new TvCallbackAdapter(0, listener).create(call));
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // The first source answers with loopback and the second with an empty list. lookup returns
        // loopback alone, so the empty answer adds nothing.
        okhttp3.AsyncDns[] sources = {(host, answer) -> answer.onResponse(host, Arrays.asList(loopback)),
                (host, answer) -> answer.onResponse(host, new ArrayList<>())};
        assertEquals(Arrays.asList(loopback), new TvCallbackAdapter(0, sources).lookup("localhost"));
    }

    @Test
    public void playerEventsReachTheListener() {
        List<Object> got = new ArrayList<>();
        media.PlayerListener listener = new media.PlayerListener() {
            public void onStateChanged(media.PlayerState state) { got.add(state); }
            public void onCommandsChanged(PlayerCommands commands) { got.add(commands); }
            public void onTextChanged(TextEvent text) { got.add(text); }
            public void onMetadataChanged(PlayerMetadata metadata) { got.add(metadata); }
            public void onVideoSizeChanged(VideoDimensions size) { got.add(size); }
        };
        media.PlayerState tracks = new media.PlayerState(new ArrayList<>());
        Object[] events = {tracks, new PlayerCommands(null), new TextEvent(null, 0), null, new PlayerMetadata("t", "a"), new VideoDimensions(1, 2)};
        for (int i = 0; i < events.length; i++) {
            // Codes 3 to 8 each deliver one event. Code 6 gets a PlaybackInfo wrapping the track
            // state, and the listener receives the unwrapped state, so events[3] is replaced
            // before the compare.
            Object event = i == 3 ? new state.PlaybackInfo(tracks) : events[i];
            new TvCallbackAdapter(i + 3, event).invoke(listener);
        }
        events[3] = tracks;
        assertEquals(Arrays.asList(events), got);
    }

    @Test
    public void seiCaptionDataGoesToEveryCaptionOutput() {
        Sink a = new Sink();
        Sink b = new Sink();
        android.support.v4.media.session.RoleHolder holder = new android.support.v4.media.session.RoleHolder(null);
        // Both sinks are caption outputs. a is checked for the extracted caption bytes and b for
        // one sample at time 1000.
        holder.third = new extractor.TrackOutputSink[]{a, b};
        byte[] sei = {5, 1, 9, 4, 17, (byte) 0xB5, 0, 0x31, 'G', 'A', '9', '4', 3, 0x42, (byte) 0xFF,
                (byte) 0xFC, 1, 2, (byte) 0xFC, 3, 4, (byte) 0xFF, (byte) 0x80};
        new TvCallbackAdapter(0, holder).onMediaItemsChanged(1000, new util.ByteReader(sei));
        byte[] cc = {(byte) 0xFC, 1, 2, (byte) 0xFC, 3, 4};
        assertArrayEquals(cc, a.data.toByteArray());
        assertEquals(Arrays.asList(1000L), b.times);
    }

    @Test
    public void codecScoresOneOnlyForAMatchingSupportedCodec() {
        media.StreamFormat joc = new media.StreamFormat("audio/eac3-joc", null, 6);
        TvCallbackAdapter score = new TvCallbackAdapter(0, joc);
        // The JOC stream scores 1 only against an eac3 codec with 8. The value 2, or an ac3 codec,
        // gives 0.
        assertEquals(1, score.getScore(new MediaCodecInfo("audio/eac3", 8)));
        assertEquals(0, score.getScore(new MediaCodecInfo("audio/eac3", 2)));
        assertEquals(0, score.getScore(new MediaCodecInfo("audio/ac3", 8)));
    }

    @Test
    public void releasedBuffersReturnToTheirDecoder() {
        Gav1Decoder av1 = new Gav1Decoder();
        VideoDecoderOutputBuffer video = new VideoDecoderOutputBuffer();
        // Each released buffer goes back on its own decoder's available queue. The code picks the
        // decoder kind: 0 for av1, 1 for iamf, 20 for subtitles.
        new TvCallbackAdapter(0, av1).releaseOutputBuffer(video);
        assertSame(video, av1.available.peek());
        IamfDecoder iamf = new IamfDecoder();
        SimpleDecoderOutputBuffer audio = new SimpleDecoderOutputBuffer();
        new TvCallbackAdapter(1, iamf).releaseOutputBuffer(audio);
        assertSame(audio, iamf.available.peek());
        subtitle.SubtitleDecoderBase pool = new subtitle.SubtitleDecoderBase();
        subtitle.SubtitleOutput captions = new subtitle.SubtitleOutput();
        captions.cues = Arrays.asList("x");
        new TvCallbackAdapter(20, pool).releaseOutputBuffer(captions);
        assertSame(captions, pool.available.peek());
        // Releasing a subtitle buffer also sets its cues to null.
        assertNull(captions.cues);
    }

    /**
     * Opens the screen for key site, id 7 and name Given, sets the caller if one is given, and
     * feeds the result through code 10.
     */
    private DetailActivity detail(Result result, String caller) {
        Intent intent = new Intent().putExtra("key", "site").putExtra("id", "7").putExtra("name", "Given");
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).create().get();
        if (caller != null) shadowOf(activity).setCallingActivity(new ComponentName(context, caller));
        new TvCallbackAdapter(10, activity).onChanged(result);
        return activity;
    }

    @Test
    public void detailScreenIsFilledFromTheResult() {
        Vod vod = new Vod();
        for (String name : new String[]{"f1", "f2"}) {
            Flag flag = new Flag(name);
            flag.episodes.addAll(Arrays.asList(new Episode("e1", "u1"), new Episode("e2", "u2")));
            vod.vodFlags.add(flag);
        }
        Result result = new Result();
        result.list.add(vod);
        result.msg = "done";
        // The saved history for site and id 7 selects flag f2 with reversed sort, so e2 is the
        // first episode shown.
        History saved = new History("site@@@7", 0, "site", "7", "Given");
        saved.vodFlag = "f2";
        saved.revSort = true;
        History.sync(Arrays.asList(saved));
        DetailActivity activity = detail(result, null);
        assertEquals("Given", ((android.widget.TextView) activity.binding.name).getText().toString());
        assertEquals("f2", activity.history.vodFlag);
        assertEquals("f2", activity.flagAdapter.getActivated().flag);
        assertEquals("e2", ((Episode) activity.episodeAdapter.items.get(0)).name);
        // The result message appears as a toast.
        assertEquals("done", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyDetailFinishesForTheCollectScreen() {
        // An empty result finishes the screen when the caller is CollectActivity.
        assertTrue(detail(new Result(), "com.fongmi.android.tv.ui.activity.CollectActivity").isFinishing());
    }

    @Test
    public void resultPageAndCategoryTabs() {
        Result result = new Result();
        Result[] page = new Result[1];
        // Code 18 hands the result to the fragment as is.
        new TvCallbackAdapter(18, (screens.ResultFragment) r -> page[0] = r).onChanged(result);
        assertSame(result, page[0]);
        // Only types named in the home categories are kept, in the categories' order and after a
        // Home tab, so News is dropped.
        config.SiteConfig.instance.home.categories = Arrays.asList("Movie", "Show");
        for (String name : new String[]{"Show", "News", "Movie"}) {
            Class type = new Class();
            type.typeName = name;
            type.typeId = name;
            result.types.add(type);
        }
        List filters = new ArrayList<>();
        result.filters.put("Show", filters);
        result.list.add(new Vod());
        screens.VodFragment fragment = new screens.VodFragment(context);
        TvCallbackAdapter tabs = new TvCallbackAdapter(1, fragment);
        tabs.onChanged(result);
        // Running onChanged twice checks that the tabs are not added a second time.
        tabs.onChanged(result);
        List<String> names = new ArrayList<>();
        for (Object type : fragment.classAdapter.items) names.add(((Class) type).typeName);
        assertEquals(Arrays.asList("Home", "Movie", "Show"), names);
        assertTrue(((Class) fragment.classAdapter.items.get(0)).activated);
        // The filter list is attached as the same object, not a copy.
        assertSame(filters, result.types.get(1).filters);
        // A non-empty list hides the empty view.
        assertEquals(android.view.View.GONE, fragment.binding.empty.getVisibility());
    }

    @Test
    public void dialogShowsUndimmed() {
        // false shows no dialog, and true shows one with dim amount 0.
        new TvCallbackAdapter(0, new screens.HostFragment(context)).showDimmedDialog(false);
        assertNull(ShadowDialog.getLatestDialog());
        new TvCallbackAdapter(0, new screens.HostFragment(context)).showDimmedDialog(true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0f, ShadowDialog.getLatestDialog().getWindow().getAttributes().dimAmount, 0f);
    }

    @Test
    public void cuesFromTheSeekTimeAreWritten() {
        Sink track = new Sink();
        cue.CueMerger merger = new cue.CueMerger(track);
        TvCallbackAdapter cues = new TvCallbackAdapter(21, merger);
        // Before startTimeUs is set, the cue at 100 is written. With startTimeUs 200, the cue at
        // 150 is not written and the one at 250 is, while all three stay pending.
        cues.onItemInserted(new CueEvent(Arrays.asList("a"), 100, 50));
        merger.startTimeUs = 200;
        cues.onItemInserted(new CueEvent(Arrays.asList("b"), 150, 50));
        cues.onItemInserted(new CueEvent(Arrays.asList("c"), 250, 50));
        assertEquals(3, merger.pending.size());
        assertEquals(Arrays.asList(100L, 250L), track.times);
        collect.ListBuilder list = collect.Lists.getBuilder();
        CueEvent event = new CueEvent(Arrays.asList("d"), 0, 1);
        // With a list builder, code 0 adds the event unchanged.
        new TvCallbackAdapter(0, list).onItemInserted(event);
        assertEquals(Arrays.asList(event), list.build());
    }
}
