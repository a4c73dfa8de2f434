// Stand-in for androidx.emoji2 MetadataRepo.Node: a node of the emoji trie, by code point.
package androidx.emoji2.text;

import android.util.SparseArray;

public class oOoOo0O0Oo0O0o0o_2 {

    public SparseArray oOoOoOoOoOoOoO0o;
    /** The emoji that ends at this node, if any. */
    public oOoOoO0oOo0oO0O0_2 oOo0oOo0Oo0oO0Oo;
}
