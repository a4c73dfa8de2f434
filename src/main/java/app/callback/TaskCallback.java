package app.callback;

import java.io.IOException;

import model.DownloadItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The base of the shell callbacks: a restore or sync task's notice and result, an HTTP callback,
 * the push-restore upload and the download states. Each subclass overrides what it serves.
 */
public abstract class TaskCallback implements Callback {
    /**
     * mode tells the subclasses apart; the base class never reads it.
     */
    public final int mode;

    public TaskCallback(int mode) {
        this.mode = mode;
    }

    public void logAndUpdate(String msg) {
    }

    public void applyResult() {
    }

    /**
     * Both HTTP methods do nothing here, so a subclass that skips them ignores the call's outcome.
     */
    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
    }

    public void uploadRestoreFile(String filePath) {
    }

    /**
     * Every download state does nothing by default; override only the states a subclass needs.
     */
    public void onDownloadPending(DownloadItem item) {
    }

    public void onDownloadDefault(DownloadItem item) {
    }

    public void onDownloadPrepare(DownloadItem item) {
    }

    public void onDownloadPause(DownloadItem item) {
    }

    public void onDownloadProgress(DownloadItem item) {
    }

    public void onDownloadStart(DownloadItem item) {
    }

    public void onDownloadSuccess(DownloadItem item) {
    }

    public void onDownloadError(DownloadItem item) {
    }
}
