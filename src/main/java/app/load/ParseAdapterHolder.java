package app.load;

/**
 * Identifies the media period of a source event.
 */
public final class ParseAdapterHolder {
    public final Object uid;

    /**
     * uid is kept as given, without a copy or check.
     */
    public ParseAdapterHolder(Object uid) {
        this.uid = uid;
    }
}
