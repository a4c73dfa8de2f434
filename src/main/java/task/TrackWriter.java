package task;

import bytestream.ByteBuffer2;

import media.TrackFormat;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Queues the samples of one track: format keeps the track's format, sampleData appends bytes,
 * sampleMetadata ends a sample of the given size that lies offset bytes before the end of what was
 * appended.
 */
public class TrackWriter {
    public final List<byte[]> samples = new ArrayList<>();
    public final List<Long> timesUs = new ArrayList<>();
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private long largestTimestampUs = Long.MIN_VALUE;
    public TrackFormat format;

    public void format(TrackFormat format) {
        this.format = format;
    }

    public void sampleData(int length, ByteBuffer2 data) {
        // Consumes length bytes and advances the data's position. Too few bytes in data throw
        // IndexOutOfBoundsException.
        pending.write(data.data, data.position, length);
        data.position += length;
    }

    public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        byte[] all = pending.toByteArray();
        // Example: with 10 bytes pending, size 4 and offset 2, the sample is bytes 4 to 7 and
        // bytes 8 and 9 stay pending.
        int end = all.length - offset;
        // Pending bytes before the sample are dropped.
        samples.add(Arrays.copyOfRange(all, end - size, end));
        timesUs.add(timeUs);
        // The largest time is kept, not the last, so out-of-order samples don't lower it.
        largestTimestampUs = Math.max(largestTimestampUs, timeUs);
        pending.reset();
        pending.write(all, end, offset);
    }

    /**
     * Long.MIN_VALUE while nothing is queued.
     */
    public long getLargestQueuedTimestampUs(boolean includeDiscarded) {
        // includeDiscarded is ignored; the value only grows.
        return largestTimestampUs;
    }
}
