package model;

/**
 * One video download. Task states: 3 downloading, 5 success, 6 error, 7 paused. saved is true once
 * the item has a row in video_download_info.
 */
public final class DownloadItem {
    public final String url;
    /** Names the task's directory; the URL. */
    public final String id;
    public String mimeType;
    public String fileName;
    public String filePath;
    public String coverUrl;
    public String coverPath;
    public String videoTitle;
    public String groupName;
    public String absolutePath;
    public long downloadTime;
    public long cachedLength;
    public long totalLength;
    public long lastSpeedTime;
    public float percent;
    public float speed;
    /**
     * Holds one of the task states listed above: 3, 5, 6 or 7.
     */
    public int taskState;
    public int videoType;
    public int cachedTs;
    public int totalTs;
    public boolean completed;
    public boolean saved;
    public boolean stopped;

    public DownloadItem(String url) {
        this.url = url;
        // id equals url, so two items for the same URL name the same task directory.
        this.id = url;
    }

    @Override
    public String toString() {
        // percent is printed as stored, e.g. 42.5 gives "42.5%".
        return "DownloadItem[" + url + ", state=" + taskState + ", " + percent + "%]";
    }
}
