package datasource;

/**
 * Told of the bytes a DataSource moves.
 */
public interface TransferListener {
    /**
     * Called with the source that moved the bytes and how many it moved.
     */
    void onBytesTransferred(DataSource source, int bytes);
}
