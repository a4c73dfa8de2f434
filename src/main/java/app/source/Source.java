package app.source;

/**
 * Sends the events of a media source for one window.
 */
public final class Source {
    // The window index the events are for
    public final int kind;

    public Source(int kind) {
        this.kind = kind;
    }
}
