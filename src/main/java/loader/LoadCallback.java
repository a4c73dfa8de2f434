package loader;

import java.io.IOException;

public interface LoadCallback {
    /**
     * TaskLoader keeps the two shared RetryAction values to return from this method.
     */
    RetryAction onRetry(LoadTask loadable, long elapsedMs, long durationMs, IOException error, int errorCount);

    void onTransferProgress(LoadTask loadable, long elapsedMs, long durationMs);

    void onCompleted(LoadTask loadable, long elapsedMs, long durationMs, boolean released);
}
