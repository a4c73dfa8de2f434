package upstream;

import java.io.IOException;

/**
 * Reads bytes from an open data source; -1 at its end.
 */
public interface DataSourceReader {

    /**
     * Returns the count of bytes read, at most length, stored from offset; -1 at the end.
     */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
