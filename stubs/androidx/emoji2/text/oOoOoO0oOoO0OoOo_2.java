// Stand-in for androidx.emoji2 EmojiProcessCallback.
package androidx.emoji2.text;

public interface oOoOoO0oOoO0OoOo_2 {

    /** Handles the emoji found between start and end; false stops the processing. */
    boolean oOoOoOoOoO0oOo0o(CharSequence sequence, int start, int end, oOoOoO0oOo0oO0O0_2 rasterizer);

    /** The result of the processing. */
    Object OoOo0OoO0OoO0oO0();
}
