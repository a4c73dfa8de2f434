package stream;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The stream of a loaded source, as its parser reads it.
 */
public final class SourceInputStream extends FilterInputStream {
    /**
     * Adds nothing to FilterInputStream; reads and close go straight to in.
     */
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
