package subtitle.decoder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.ProgressBar;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import manifest.ParsedDocument;

import media.ParseFailure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import segment.UriRange;

import stream.SourceInputStream;

import text.OwnedOutputFrame;
import text.SubripParser;
import text.TextDecodeError;
import text.TextInputFrame;
import text.TextOutputFrame;

@RunWith(RobolectricTestRunner.class)
public class SubtitleDecoderTest {

    private static TextOutputFrame decode(ParserSubtitleDecoder decoder, String srt, long timeUs, long offsetUs) throws Exception {
        TextInputFrame input = (TextInputFrame) decoder.dequeueInputBuffer();
        input.data.put(srt.getBytes(StandardCharsets.UTF_8)).flip();
        input.sampleTimeUs = timeUs;
        input.subsampleOffsetUs = offsetUs;
        decoder.queueInputBuffer(input);
        return (TextOutputFrame) decoder.dequeueOutputBuffer();
    }

    @Test
    public void decodesATextSubtitleIntoAnOutputFrame() throws Exception {
        ParserSubtitleDecoder decoder = new ParserSubtitleDecoder("srt", new SubripParser());
        TextOutputFrame out = decode(decoder, "1\n00:00:01,000 --> 00:00:02,000\nHi\n", 5000L, Long.MAX_VALUE);
        assertEquals(5000L, out.timeUs);
        assertEquals(5000L, out.offsetUs);
        assertEquals(Arrays.asList("Hi"), out.subtitle.getCues(1_500_000L));
        // An explicit subsample offset is kept; with both output frames in use, a third decode needs
        // one released.
        TextOutputFrame second = decode(decoder, "", 7000L, 100L);
        assertEquals(100L, second.offsetUs);
        ((OwnedOutputFrame) out).release();
        assertEquals(0L, decode(decoder, "", 9L, 0L).offsetUs);
    }

    @Test(expected = TextDecodeError.class)
    public void anInputWithoutDataIsADecodeError() throws Exception {
        ParserSubtitleDecoder decoder = new ParserSubtitleDecoder("srt", new SubripParser());
        TextInputFrame input = (TextInputFrame) decoder.dequeueInputBuffer();
        input.data = null;
        decoder.queueInputBuffer(input);
    }

    @Test
    public void resourceHolderServesItsRoles() throws Exception {
        UriRange range = new UriRange("seg.mp4", 0, -1);
        ResourceHolder index = new ResourceHolder(range);
        assertEquals(1L, index.segmentCount(9_000_000L));
        assertSame(range, index.segmentUri(index.segmentNumAt(4_000_000L, 9_000_000L)));
        assertEquals(9_000_000L, index.segmentDurationUs(0, 9_000_000L));
        assertEquals(-9223372036854775807L, DecoderDefaults.DEFAULT.nextAvailableTimeUs(1, 2));
        assertTrue(DecoderDefaults.DEFAULT.isExplicit());

        byte[] key = {1, 2};
        assertArrayEquals(key, new ResourceHolder(key).requestKey(UUID.randomUUID(), null));

        ParsedDocument mpd = (ParsedDocument) new ResourceHolder(7).parse(Uri.parse("http://h/a.mpd"), new SourceInputStream(
                new ByteArrayInputStream("<MPD type=\"static\"><Period><BaseURL> v/ </BaseURL></Period></MPD>".getBytes(StandardCharsets.UTF_8))));
        assertEquals("static", mpd.attributes.get("type"));
        assertEquals("http://h/a.mpd", mpd.baseUri);
        assertEquals("v/", mpd.children.get(0).children.get(0).text.toString());
        try {
            new ResourceHolder(7).parse(Uri.EMPTY, new SourceInputStream(new ByteArrayInputStream("<MPD><a></MPD>".getBytes(StandardCharsets.UTF_8))));
            throw new AssertionError("malformed XML parsed");
        } catch (ParseFailure expected) {
            assertTrue(expected.malformed);
        }

        ProgressBar bar = new ProgressBar(RuntimeEnvironment.getApplication());
        assertSame(bar, ResourceHolder.fromView(bar).getRoot());
    }
}
