// Stand-in for androidx.emoji2 TypefaceEmojiRasterizer: one emoji's metadata and glyph flags.
package androidx.emoji2.text;

import multimap.MetadataTable;

public class oOoOoO0oOo0oO0O0_2 {

    /** Bits 1 and 2: the glyph is missing or present (0 before checking); bit 4: excluded. */
    public int oOoOoOo0oOo0o0oO;
    private final MetadataTable metadata;

    public oOoOoO0oOo0oO0O0_2(MetadataTable metadata) {
        this.metadata = metadata;
    }

    public MetadataTable oOoOoOo0oOo0o0oO() {
        return metadata;
    }
}
