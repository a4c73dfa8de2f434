package shared;

import static org.junit.Assert.*;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.net.Uri;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import cues.TextCue;
import cues.TextCueBuilder;
import error.ParsingException;
import bytestream.ByteBuffer2;
import progressive.ExtractorSink;
import task.StreamExtractor;
import webvtt.CueInfo;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class MediaKindsTest {

    /** An extractor output that logs what it is given. */
    static final class Log extends task.TrackWriter implements ExtractorSink {
        final List<String> lines = new ArrayList<>();
        public task.TrackWriter track(int id, int type) {
            lines.add("track " + id + " " + type);
            return this;
        }
        public void setSeekMap(task.SeekIndex seekMap) { lines.add("seekMap"); }
        public void endTracks() { lines.add("end"); }
        /**
         * subsampleOffsetUs is logged so tests can see when a format carries an adjusted offset.
         */
        public void format(media.TrackFormat format) { lines.add("format " + format.sampleMimeType + " " + format.subsampleOffsetUs); }
        public void sampleData(int length, ByteBuffer2 data) { lines.add("data " + length); }
        public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
            lines.add("sample " + timeUs + " " + flags + " " + size);
        }
    }

    /** Accepts streams that start with its magic. */
    static class Riff implements StreamExtractor {
        final String magic;
        ExtractorSink output;
        Riff(String magic) { this.magic = magic; }
        public boolean sniff(task.StreamInput input) throws java.io.IOException {
            byte[] head = new byte[magic.length()];
            // This throws if the stream is shorter than the magic. The adapter must then go on to
            // the next extractor.
            input.peekFully(head, 0, head.length);
            return magic.equals(new String(head));
        }
        public Object getUnderlying() { return this; }
        public void init(ExtractorSink output) { this.output = output; }
    }

    private static TextCue cue(String text, float line) {
        TextCueBuilder builder = new TextCueBuilder();
        builder.text = text;
        builder.line = line;
        return builder.build();
    }

    @Test
    public void webvttTimelineGivesActiveCuesAndLinesForUnplacedOnes() {
        // Event times sort to 0, 0.5 s, 1 s, 2 s, 3 s, 3 s, giving a count of 6. The next index
        // after 1 s is 3 (the 2 s event), and after 3 s there is none (-1).
        ArrayList<CueInfo> cues = new ArrayList<>(Arrays.asList(
                new CueInfo(cue("a", 0.5f), 0, 2_000_000),
                new CueInfo(cue("b", TextCue.DIMEN_UNSET), 1_000_000, 3_000_000),
                new CueInfo(cue("c", TextCue.DIMEN_UNSET), 500_000, 3_000_000)));
        DeviceAdapterHolder subtitle = new DeviceAdapterHolder(cues);
        // At 1.5 s all three cues are active. The placed cue comes first, then the unplaced ones
        // by start time, given lines -1, -2 upward.
        List active = subtitle.getCues(1_500_000);
        assertEquals("a", ((TextCue) active.get(0)).text);
        assertEquals("c", ((TextCue) active.get(1)).text);
        assertEquals(-1f, ((TextCue) active.get(1)).line, 0f);
        assertEquals("b", ((TextCue) active.get(2)).text);
        assertEquals(-2f, ((TextCue) active.get(2)).line, 0f);
        assertEquals(6, subtitle.getEventTimeCount());
        assertEquals(3, subtitle.getNextEventTimeIndex(1_000_000));
        assertEquals(-1, subtitle.getNextEventTimeIndex(3_000_000));
    }

    @Test
    public void textTracksAreTranscodedOncePerId() {
        Log log = new Log();
        DeviceAdapterHolder output = new DeviceAdapterHolder(log, new subtitle.SubtitleParserFactory());
        // A type 3 (text) track is wrapped in a transcoding output, and only once per id. Other
        // types go straight to the log.
        task.TrackWriter text = output.track(1, 3);
        assertTrue(text instanceof subtitle.TranscodingTrackOutput);
        assertSame(text, output.track(1, 3));
        assertSame(log, output.track(2, 1));
        cipher.FormatBuilder vtt = new cipher.FormatBuilder();
        vtt.sampleMimeType = "application/x-subrip";
        // A subrip format is replaced downstream by the cues MIME type with subsampleOffsetUs set
        // to Long.MAX_VALUE.
        text.format(new media.TrackFormat(vtt));
        output.setSeekMap(null);
        output.endTracks();
        assertEquals(Arrays.asList("track 1 3", "track 2 1", "format application/x-media3-cues " + Long.MAX_VALUE,
                "seekMap", "end"), log.lines);
    }

    @Test
    public void extractorAdapterKeepsTheFirstThatSniffs() throws Exception {
        byte[] data = "ID3 tag".getBytes();
        int[] read = {0};
        upstream.DataSourceReader reader = (buffer, offset, length) -> {
            // The reader returns -1 at the end, like an input stream, and the adapter must treat
            // that as end of data.
            int count = Math.min(length, data.length - read[0]);
            if (count <= 0) return -1;
            System.arraycopy(data, read[0], buffer, offset, count);
            read[0] += count;
            return count;
        };
        Riff tooLong = new Riff("ID3 tag and more");
        Riff id3 = new Riff("ID3");
        DeviceAdapterHolder adapter = new DeviceAdapterHolder((uri, headers) -> new StreamExtractor[] {new Riff("RIFF"), tooLong, id3});
        Log log = new Log();
        adapter.prepareExtractor(reader, Uri.parse("http://a/b"), Collections.emptyMap(), 0, -1, log);
        assertSame(id3, adapter.second);
        assertSame(log, id3.output);
        assertEquals(0, adapter.getCurrentInputPosition());
        DeviceAdapterHolder none = new DeviceAdapterHolder((uri, headers) -> new StreamExtractor[] {new Riff("RIFF"), new Riff("OggS")});
        // Rewound so the second adapter sniffs the data from its start.
        read[0] = 0;
        Exception e = assertThrows(ParsingException.class, () -> none.prepareExtractor(reader, Uri.parse("http://a/b"), Collections.emptyMap(), 0, -1, log));
        // The message lists the simple class name of every extractor tried, in order.
        assertEquals("None of the available extractors (Riff, Riff) could read the stream.", e.getMessage());
    }

    @Test
    public void sectionsBecomeKeyFrameSamplesWithAdjustedTimes() {
        // The MIME type is given in mixed case and is logged in lower case.
        DeviceAdapterHolder reader = new DeviceAdapterHolder("Application/X-SCTE35", 3);
        Log log = new Log();
        mediautil.TimestampMapper mapper = new mediautil.TimestampMapper(1000);
        reader.init(mapper, log, new reader.TrackIds(7, 256));
        // Until the mapper has an offset, a section produces no sample. Once it has one, the
        // format is sent again with that offset and each section becomes a key-frame sample (flag
        // 1) of its full size.
        reader.consume(new ByteBuffer2(new byte[4]));
        mapper.offsetUs = 500;
        reader.consume(new ByteBuffer2(new byte[4]));
        mapper.lastUnadjustedUs = 2000;
        reader.consume(new ByteBuffer2(new byte[6]));
        assertEquals(Arrays.asList("track 7 5", "format application/x-scte35 " + Long.MAX_VALUE,
                "format application/x-scte35 500", "data 4", "sample 1000 1 4", "data 6", "sample 2500 1 6"), log.lines);
    }

    @Test
    public void audioRoutingReachesTheCapabilitiesReceiver() {
        AudioTrack track = new AudioTrack.Builder().build();
        audio.CapabilitiesReceiver receiver = new audio.CapabilitiesReceiver();
        // The constructor registers the routing listener. Idling the main looper then delivers the
        // routed device to the receiver.
        new DeviceAdapterHolder(track, receiver);
        AudioDeviceInfo speaker = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build();
        org.robolectric.shadows.ShadowAudioTrack.setRoutedDevice(speaker);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertSame(speaker, receiver.routedDevice);
    }

    @Test
    public void loudnessControllerForgetsRemovedCodecs() {
        DeviceAdapterHolder controller = new DeviceAdapterHolder(1);
        ((java.util.Set) controller.first).add(null);
        controller.removeCodec(null);
        assertTrue(((java.util.Set) controller.first).isEmpty());
    }
}
