package datasource;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A source of bytes that is opened for a DataSpec, read and closed.
 */
public interface DataSource {
    /**
     * Opens at dataSpec.position and may throw IOException before any byte is read.
     */
    long open(DataSpec dataSpec) throws IOException;

    void close() throws IOException;

    Uri getUri();

    Map getResponseHeaders();

    /**
     * The listener is told how many bytes this source moves.
     */
    void addTransferListener(TransferListener transferListener);

    /**
     * Reads up to size bytes into target at offset; -1 at the end of the input.
     */
    int read(byte[] target, int offset, int size) throws cache.CacheException, network.NetworkException,
            common.MediaException, InterruptedIOException, UnsupportedEncodingException, DataSourceException;
}
