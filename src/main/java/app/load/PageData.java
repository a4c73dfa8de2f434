package app.load;

/**
 * The request of one load: its URI.
 */
public final class PageData {
    public final String uri;

    /**
     * The URI is kept as text and is not parsed here.
     */
    public PageData(String uri) {
        this.uri = uri;
    }
}
