package database;

import model.DownloadItem;

/** Told of each state message of a download item, by message code 0 to 7. */
public interface DownloadDatabase {
    /**
     * Eight callbacks, one per message code 0 to 7; each gets the changed item.
     */
    void onStart(DownloadItem item);

    void onProgress(DownloadItem item);

    void onComplete(DownloadItem item);

    void onError(DownloadItem item);

    void onSpeed(DownloadItem item);

    void onPause(DownloadItem item);

    void onRestore(DownloadItem item);

    void onCancel(DownloadItem item);
}
