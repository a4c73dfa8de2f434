package app.data;

/**
 * Identifies a media period within a window.
 */
public final class PageData {
    public final Object uid;

    /**
     * The uid is stored as given, with no copy or check.
     */
    public PageData(Object uid) {
        this.uid = uid;
    }
}
