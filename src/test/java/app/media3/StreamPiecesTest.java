package app.media3;

import static org.junit.Assert.*;
import android.net.Uri;
import app.dispatch2.SegmentTimeline;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import playlist.Segment;
import task.TrackWriter;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class StreamPiecesTest {

    /** Upstream that hands out at most 3 bytes a read, to exercise partial reads. */
    static final class Upstream implements datasource.DataSource {
        final byte[] data;
        int position;
        Upstream(byte[] data) { this.data = data; }
        public long open(datasource.DataSpec dataSpec) { return data.length; }
        public void close() { }
        public Uri getUri() { return Uri.EMPTY; }
        public Map getResponseHeaders() { return null; }
        public void addTransferListener(datasource.TransferListener transferListener) { }
        public int read(byte[] target, int offset, int size) {
            if (position == data.length) return -1;
            // Hands out the smallest of the requested size, 3 and what is left; for example, with
            // 100 requested and 13 bytes left, it returns 3.
            int n = Math.min(Math.min(size, 3), data.length - position);
            System.arraycopy(data, position, target, offset, n);
            position += n;
            return n;
        }
    }

    /**
     * A metadata block: a lead byte of 1 and then 16 bytes holding the text with zero padding. The
     * expected samples show that the padding is dropped.
     */
    private static byte[] block(String text) {
        byte[] block = new byte[17];
        block[0] = 1;
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, block, 1, bytes.length);
        return block;
    }

    @Test
    public void paddedSourceStripsMetadataBlocksAndPassesTheStream() throws Exception {
        ByteArrayOutputStream in = new ByteArrayOutputStream();
        in.write("abcd".getBytes(StandardCharsets.UTF_8));
        in.write(block("one"));
        in.write("efgh".getBytes(StandardCharsets.UTF_8));
        // A lone 0 byte is an empty metadata block, and it adds no sample: only two metadata times
        // are expected.
        in.write(0);
        in.write("ijkl".getBytes(StandardCharsets.UTF_8));
        in.write(block("two"));
        in.write("m".getBytes(StandardCharsets.UTF_8));
        TrackWriter samples = new TrackWriter();
        samples.sampleData(1, new bytestream.ByteBuffer2(new byte[1], 1));
        // The expected times are 1000 for the first block and 5000, the time of this queued
        // sample, for the second.
        samples.sampleMetadata(5000L, 1, 1, 0, null);
        TrackWriter metadata = new TrackWriter();
        // With an interval of 4, a metadata block follows every 4 stream bytes, and no read may
        // return more than 4 bytes.
        PaddedDataSource source = new PaddedDataSource(new Upstream(in.toByteArray()), 4, new MediaLoadable(samples, metadata, 1000L));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[100];
        int n;
        while ((n = source.read(buffer, 0, buffer.length)) != -1) {
            assertTrue(n <= 4);
            out.write(buffer, 0, n);
        }
        assertEquals("abcdefghijklm", out.toString("UTF-8"));
        assertArrayEquals("one".getBytes(StandardCharsets.UTF_8), metadata.samples.get(0));
        assertArrayEquals("two".getBytes(StandardCharsets.UTF_8), metadata.samples.get(1));
        assertEquals(Arrays.asList(1000L, 5000L), metadata.timesUs);
    }

    @Test
    public void segmentTimelineGivesSegmentTimesShiftedByItsOffset() {
        // Times shift by the offset of 100: a spans 0..2000, so 100..2100; b starts at 2000 and
        // lasts 500, so it ends at 2600.
        SegmentTimeline timeline = new SegmentTimeline(100L, Arrays.asList(new Segment("a", 0, 2000), new Segment("b", 2000, 500)));
        assertTrue(timeline.next());
        assertEquals(100L, timeline.getStartUs());
        assertEquals(2100L, timeline.getEndUs());
        assertTrue(timeline.next());
        assertEquals(2600L, timeline.getEndUs());
        assertFalse(timeline.next());
        // Once next() has returned false, there is no current segment and reading its start
        // throws.
        assertThrows(NoSuchElementException.class, timeline::getStartUs);
    }
}
