// Stand-in for androidx.emoji2's emoji processor state machine.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

import multimap.MetadataTable;

public class oOoOoOo0oO0oO0o0_2 {

    /** 1: waiting for an emoji, 2: walking one. */
    public int oOoOoOoOoOoOoO0o;
    /** The root node. */
    public Object oOoOoOo0O0O0oO0o;
    /** The current node. */
    public Object oOoO0o0oOo0oO0Oo;
    /** The depth reached in the trie. */
    public int oOoOoOo0oOo0o0oO;
    /** The node of the last emoji found. */
    public Object OoOoOo0O0o0oO0o0;
    /** The last code point read. */
    public int oOo0oOo0Oo0oO0Oo;

    /** Back to the root, waiting for an emoji. */
    public void oOoOoOo0oOo0o0oO() {
        oOoOoOoOoOoOoO0o = 1;
        oOoO0o0oOo0oO0Oo = oOoOoOo0O0O0oO0o;
        oOoOoOo0oOo0o0oO = 0;
    }

    /** Whether the emoji at the current node shows as an emoji: by default, or asked by FE0F. */
    public boolean oOoOoOo0O0O0oO0o() {
        oOoOoO0oOo0oO0O0_2 data = ((oOoOo0O0Oo0O0o0o_2) oOoO0o0oOo0oO0Oo).oOo0oOo0Oo0oO0Oo;
        MetadataTable table = data.oOoOoOo0oOo0o0oO();
        int offset = table.fieldOffset(6);
        boolean byDefault = offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0;
        return byDefault || oOo0oOo0Oo0oO0Oo == 0xFE0F;
    }
}
