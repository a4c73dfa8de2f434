package datasource;

import android.net.Uri;

/**
 * What a DataSource opens: a URI and the byte position to start at.
 */
public final class DataSpec {
    public final Uri uri;
    public final long position;

    /**
     * Nothing is checked; uri and position are taken as given.
     */
    public DataSpec(Uri uri, long position) {
        this.uri = uri;
        this.position = position;
    }
}
