package download;

/**
 * A download split into ranges; done runs once every range is complete.
 */
public class RangeDownloader {
    public final long totalSize;
    public final Runnable done;

    public RangeDownloader(long totalSize, Runnable done) {
        this.totalSize = totalSize;
        this.done = done;
    }

    /**
     * Runs done on the caller's thread every time it is called.
     */
    public void onAllRangesCompleted() {
        done.run();
    }
}
