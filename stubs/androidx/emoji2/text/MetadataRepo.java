// Stand-in for androidx.emoji2 MetadataRepo, holding its Node.
package androidx.emoji2.text;

import android.util.SparseArray;

public class MetadataRepo {

    /** A node of the emoji trie, by code point. */
    public static class Node {

        public SparseArray mChildren;
        /** The emoji that ends at this node, if any. */
        public TypefaceEmojiRasterizer mData;
    }
}
