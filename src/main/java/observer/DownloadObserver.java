package observer;

import model.DownloadItem;

/** A screen told of each download record loaded from the database. */
public interface DownloadObserver {
    /**
     * Called once for each record loaded from the database.
     */
    void onDownloadInfoLoaded(DownloadItem item);
}
