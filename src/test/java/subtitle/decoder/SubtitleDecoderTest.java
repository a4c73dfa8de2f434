package subtitle.decoder;

import static org.junit.Assert.*;
import android.net.Uri;
import android.widget.ProgressBar;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import manifest.ParsedDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import text.TextInputFrame;
import text.TextOutputFrame;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class SubtitleDecoderTest {

    /**
     * Fills one input frame with the SRT text and its times, queues it, then takes the output
     * frame.
     */
    private static TextOutputFrame decode(ParserSubtitleDecoder decoder, String srt, long timeUs, long offsetUs) throws Exception {
        TextInputFrame input = (TextInputFrame) decoder.dequeueInputBuffer();
        // flip puts the limit at the written length and the position at 0, so only the text bytes
        // are read.
        input.data.put(srt.getBytes(StandardCharsets.UTF_8)).flip();
        input.sampleTimeUs = timeUs;
        input.subsampleOffsetUs = offsetUs;
        decoder.queueInputBuffer(input);
        return (TextOutputFrame) decoder.dequeueOutputBuffer();
    }

    @Test
    public void decodesATextSubtitleIntoAnOutputFrame() throws Exception {
        ParserSubtitleDecoder decoder = new ParserSubtitleDecoder("srt", new text.SubripParser());
        // An offset of Long.MAX_VALUE falls back to the sample time, so both fields read 5000.
        TextOutputFrame out = decode(decoder, "1\n00:00:01,000 --> 00:00:02,000\nHi\n", 5000L, Long.MAX_VALUE);
        assertEquals(5000L, out.timeUs);
        assertEquals(5000L, out.offsetUs);
        // 1.5 s lies inside the 1 s to 2 s cue.
        assertEquals(java.util.Arrays.asList("Hi"), out.subtitle.getCues(1_500_000L));
        TextOutputFrame second = decode(decoder, "", 7000L, 100L);
        assertEquals(100L, second.offsetUs);
        // With out and second both unreleased, another input is expected to be refused.
        assertThrows(IllegalStateException.class, () -> decoder.queueInputBuffer(decoder.dequeueInputBuffer()));
        ((text.OwnedOutputFrame) out).release();
        // Once out is released, decoding goes on, and an offset of 0 is kept as given.
        assertEquals(0L, decode(decoder, "", 9L, 0L).offsetUs);
        assertNotNull(decoder.dequeueInputBuffer());
        assertNotNull(decoder.dequeueInputBuffer());
    }

    @Test(expected = text.TextDecodeError.class)
    public void anInputWithoutDataIsADecodeError() throws Exception {
        ParserSubtitleDecoder decoder = new ParserSubtitleDecoder("srt", new text.SubripParser());
        TextInputFrame input = (TextInputFrame) decoder.dequeueInputBuffer();
        input.data = null;
        decoder.queueInputBuffer(input);
    }

    @Test
    public void resourceHolderServesItsRoles() throws Exception {
        segment.UriRange range = new segment.UriRange("seg.mp4", 0, -1);
        ResourceHolder index = new ResourceHolder(range);
        assertEquals(1L, index.segmentCount(9_000_000L));
        assertSame(range, index.segmentUri(index.segmentNumAt(4_000_000L, 9_000_000L)));
        // The expected value is Long.MIN_VALUE + 1.
        assertEquals(-9223372036854775807L, DecoderDefaults.DEFAULT.nextAvailableTimeUs(1, 2));
        assertTrue(DecoderDefaults.DEFAULT.isExplicit());
        byte[] key = {1, 2};
        assertArrayEquals(key, new ResourceHolder(key).requestKey(java.util.UUID.randomUUID(), null));
        ParsedDocument mpd = (ParsedDocument) new ResourceHolder(7).parse(Uri.parse("http://h/a.mpd"), new stream.SourceInputStream(
                new ByteArrayInputStream("<MPD type=\"static\"><Period><BaseURL> v/ </BaseURL></Period></MPD>".getBytes(StandardCharsets.UTF_8))));
        assertEquals("static", mpd.attributes.get("type"));
        assertEquals("http://h/a.mpd", mpd.baseUri);
        // The spaces around the BaseURL text are trimmed.
        assertEquals("v/", mpd.children.get(0).children.get(0).text.toString());
        // The unclosed a element makes the parse fail as malformed.
        assertTrue(assertThrows(media.ParseFailure.class, () -> new ResourceHolder(7).parse(Uri.EMPTY,
                new stream.SourceInputStream(new ByteArrayInputStream("<MPD><a></MPD>".getBytes(StandardCharsets.UTF_8))))).malformed);
        ProgressBar bar = new ProgressBar(org.robolectric.RuntimeEnvironment.getApplication());
        assertSame(bar, ResourceHolder.fromView(bar).getRoot());
    }
}
