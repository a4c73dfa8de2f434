/*
 * Passes download events on to a DownloadActivity, logging each one under the "DownloadActivity"
 * tag and then calling updateItem. Progress events are throttled to at most one update per second
 * through the activity's lastProgressTime field, which is shared state that this listener both
 * reads and writes. The generic callback methods at the end each forward to one fixed onDownload*
 * handler, so every event ends up in the same activity update path.
 */
package app.ui.shell;

import model.DownloadItem;
import app.logging.AppLogger;
import database.DownloadDatabase;

import com.fongmi.android.tv.ui.activity.DownloadActivity;

import java.text.DecimalFormat;

/**
 * Download event callback implementation. The download manager's handler calls it by message code:
 * 0 default, 1 pending, 2 prepare (the item is stored), 3 start, 4 progress, 5 pause, 6 success,
 * 7 error.
 */
public final class DownloadEventListener extends app.callback.TaskCallback implements DownloadDatabase {
    /**
     * Owns lastProgressTime, which onDownloadProgress reads and updates; this object reads no
     * other activity state.
     */
    public final DownloadActivity activity;

    public DownloadEventListener(DownloadActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void onDownloadPending(DownloadItem item) {
        AppLogger.tag("DownloadActivity").debug("onDownloadPending: " + item);
        activity.updateItem(item);
    }

    @Override
    public final void onDownloadDefault(DownloadItem item) {
        AppLogger.tag("DownloadActivity").debug("onDownloadDefault: " + item);
        activity.updateItem(item);
    }

    @Override
    public final void onDownloadPrepare(DownloadItem item) {
        AppLogger.tag("DownloadActivity").debug("onDownloadPrepare: " + item);
        activity.updateItem(item);
    }

    @Override
    public final void onDownloadPause(DownloadItem item) {
        // Pause and error log only the video title, while the other events log the whole item.
        AppLogger.tag("DownloadActivity")
                .debug("onDownloadPause: " + item.videoTitle);
        activity.updateItem(item);
    }

    @Override
    public final void onDownloadProgress(DownloadItem item) {
        long now = System.currentTimeMillis();
        // The test is strictly greater than one second: with a last update at 10000 ms, calls at
        // 10900 and at 11000 are dropped and a call at 11001 passes.
        if (now - activity.lastProgressTime > 1000) {
            // The pattern always prints two decimals and drops a leading zero: 5.5 becomes "5.50%"
            // and 0.25 becomes ".25%".
            String pctStr = new DecimalFormat("###.00").format(item.percent) + "%";
            AppLogger.tag("DownloadActivity")
                    .debug("onDownloadProgress: " + pctStr + ", curTs=" + item.cachedTs + ", totalTs="
                            + item.totalTs);
            activity.updateItem(item);
            // Only updates that pass move the window, so dropped events do not keep pushing the
            // next allowed update later.
            activity.lastProgressTime = now;
        }
    }

    @Override
    public final void onDownloadStart(DownloadItem item) {
        AppLogger.tag("DownloadActivity").debug("onDownloadStart: " + item);
        activity.updateItem(item);
    }

    @Override
    public final void onDownloadSuccess(DownloadItem item) {
        AppLogger.tag("DownloadActivity").debug("onDownloadSuccess: " + item);
        activity.updateItem(item);
    }

    @Override
    public final void onDownloadError(DownloadItem item) {
        AppLogger.tag("DownloadActivity")
                .debug("onDownloadError: " + item.videoTitle);
        activity.updateItem(item);
    }

    /**
     * The pairings are fixed in the code below: onStart goes to onDownloadDefault, onProgress to
     * onDownloadPending, onComplete to onDownloadPrepare, onError to onDownloadStart and so on.
     */
    @Override
    public final void onStart(DownloadItem item) {
        onDownloadDefault(item);
    }

    @Override
    public final void onProgress(DownloadItem item) {
        onDownloadPending(item);
    }

    @Override
    public final void onComplete(DownloadItem item) {
        onDownloadPrepare(item);
    }

    @Override
    public final void onError(DownloadItem item) {
        onDownloadStart(item);
    }

    @Override
    public final void onSpeed(DownloadItem item) {
        // onSpeed is the only forwarder that reaches the throttled progress handler.
        onDownloadProgress(item);
    }

    @Override
    public final void onPause(DownloadItem item) {
        onDownloadPause(item);
    }

    @Override
    public final void onRestore(DownloadItem item) {
        onDownloadSuccess(item);
    }

    @Override
    public final void onCancel(DownloadItem item) {
        onDownloadError(item);
    }
}
