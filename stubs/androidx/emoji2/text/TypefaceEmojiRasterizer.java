// Stand-in for androidx.emoji2 TypefaceEmojiRasterizer: one emoji's metadata and glyph flags.
package androidx.emoji2.text;

import multimap.MetadataTable;

public class TypefaceEmojiRasterizer {

    /** Bits 1 and 2: the glyph is missing or present (0 before checking); bit 4: excluded. */
    public int mCache;
    private final MetadataTable metadata;

    public TypefaceEmojiRasterizer(MetadataTable metadata) {
        this.metadata = metadata;
    }

    public MetadataTable getMetadataItem() {
        return metadata;
    }
}
