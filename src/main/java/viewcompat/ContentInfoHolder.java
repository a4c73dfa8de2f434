package viewcompat;

/**
 * A built content info, read through its source.
 */
public final class ContentInfoHolder {
    /**
     * Every read goes through source.
     */
    public final ContentInfoSource source;

    public ContentInfoHolder(ContentInfoSource source) {
        this.source = source;
    }
}
