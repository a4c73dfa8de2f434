package app.media3;

import android.net.Uri;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.Objects;

/**
 * Wraps a {@link datasource.DataSource}. After every {@code chunkSize} bytes of stream data it
 * reads a length-prefixed metadata block and writes it as a sample to the loadable's metadata
 * output.
 */
public final class PaddedDataSource implements datasource.DataSource {

  public final datasource.DataSource upstream;
  public final int chunkSize;
  public final byte[] buffer;
  public final MediaLoadable cacheState;

  /**
   * Stream bytes still allowed before the next metadata block; zero means the next read must first
   * consume a block.
   */
  public int remaining;

  /**
   * Creates a {@link PaddedDataSource}.
   *
   * @param upstream to wrap
   * @param chunkSize number of stream bytes between two metadata blocks
   * @param cacheState receives the metadata blocks as samples
   */
  public PaddedDataSource(datasource.DataSource upstream, int chunkSize, MediaLoadable cacheState) {
    util.Assertions.checkArgument(chunkSize > 0);

    this.upstream = upstream;
    this.chunkSize = chunkSize;
    this.cacheState = cacheState;

    // One-byte scratch buffer for the length prefix of each metadata block.
    buffer = new byte[1];
    remaining = chunkSize;
  }

  @Override
  public long open(datasource.DataSpec dataSpec) {
    // Opening through this wrapper is not supported; reads assume the upstream source is opened
    // elsewhere.
    throw new UnsupportedOperationException();
  }

  @Override
  public void close() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public Map getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Override
  public void addTransferListener(datasource.TransferListener transferListener) {
    Objects.requireNonNull(transferListener);
    upstream.addTransferListener(transferListener);
  }

  @Override
  public int read(byte[] target, int offset, int size)
      throws cache.CacheException,
          network.NetworkException,
          common.MediaException,
          InterruptedIOException, UnsupportedEncodingException, datasource.DataSourceException {

    // A block is read only at the start of a call, so one call never returns data from both sides
    // of a chunk boundary.
    if (remaining == 0) {
      // read payload length, in units of 16 bytes
      if (upstream.read(buffer, 0, 1) == -1) {
        return -1;
      }
      // The mask keeps the prefix unsigned: 0x03 gives 48 bytes, 0xff gives 4080, and 0 means an
      // empty block.
      int payloadBytes = 16 * (buffer[0] & 0xff);

      if (payloadBytes != 0) {
        byte[] payload = new byte[payloadBytes];

        // read payload
        int payloadRead = 0;
        // Upstream may return fewer bytes than asked, so keep reading until the whole payload is
        // in; end of input ends the stream.
        while (payloadRead < payloadBytes) {
          int result = upstream.read(payload, payloadRead, payloadBytes - payloadRead);
          if (result == -1) {
            return -1;
          }
          payloadRead += result;
        }

        // trim zero bytes
        while (payloadBytes > 0 && payload[payloadBytes - 1] == 0) {
          payloadBytes--;
        }

        // write to the metadata output
        if (payloadBytes > 0) {
          bytestream.ByteBuffer2 wrapped = new bytestream.ByteBuffer2(payload, payloadBytes);
          MediaLoadable cacheState = this.cacheState;

          // sample time: the seek position, or the largest queued timestamp once metadata was seen
          long position = !cacheState.metadataSeen
              ? cacheState.seekTimeUs
              : Math.max(
                  cacheState.sampleQueue.getLargestQueuedTimestampUs(true),
                  cacheState.seekTimeUs);

          // write sample
          int sampleSize = wrapped.bytesLeft();
          cacheState.metadataOutput.sampleData(sampleSize, wrapped);
          cacheState.metadataOutput.sampleMetadata(position, 1, sampleSize, 0, null);

          cacheState.metadataSeen = true;
        }
      }

      // Reset even for an empty block, so the next chunk gets its full length.
      remaining = chunkSize;
    }

    // The cap stops this read at the chunk boundary, even when the caller asks for more.
    int result = upstream.read(target, offset, Math.min(remaining, size));
    if (result != -1) {
      // At end of input the count stays unchanged.
      remaining -= result;
    }
    return result;
  }
}
