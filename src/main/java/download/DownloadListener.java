package download;

/**
 * Told when a download fails.
 */
public interface DownloadListener {
    /**
     * Receives the failure itself; SegmentDownloader forwards its errors here through onFailed.
     */
    void onError(Exception e);
}
