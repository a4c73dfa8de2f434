package app.audio;

import java.util.concurrent.ExecutorService;

/**
 * The audio tracks being released: the count and the executor that releases them, shared by all
 * players under releaseLock.
 */
public final class AudioPool {
    public static final Object releaseLock = new Object();
    /**
     * Read and change only while holding releaseLock, since every player shares it.
     */
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
