package metadata;

import java.util.List;

/**
 * The entries that one decode produced.
 */
public final class MetadataResult {

    public final Metadata[] entries;

    public MetadataResult(final List<? extends Metadata> entries) {
        // toArray gives an array apart from the list, so later list changes are not seen.
        this(entries.toArray(new Metadata[0]));
    }

    public MetadataResult(final Metadata[] entries) {
        // The array is kept as passed.
        this.entries = entries;
    }
}
