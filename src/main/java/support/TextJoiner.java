package support;

import androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

/**
 * Two roles, picked by kind. Kind 5 joins items with a separator. Kind 3 is the emoji callback
 * that marks the emoji spelling exactly its text as an exclusion.
 */
public class TextJoiner implements EmojiProcessCallback {

    public final String text;
    public final int kind;

    public TextJoiner(String separator, int kind) {
        this.text = separator;
        this.kind = kind;
    }

    /**
     * The boolean only tells this constructor from the separator one; its value is ignored.
     */
    public TextJoiner(String exclusion, int kind, boolean unused) {
        this.text = exclusion;
        this.kind = kind;
    }

    public String join(Iterable items) {
        StringBuilder builder = new StringBuilder();
        // The first separator is empty, so text goes only between items. [a, b, c] with ", " gives
        // "a, b, c"; no items give "".
        String separator = "";
        for (Object item : items) {
            builder.append(separator).append(item);
            separator = text;
        }
        return builder.toString();
    }

    @Override
    public boolean handleEmoji(CharSequence sequence, int start, int end, TypefaceEmojiRasterizer rasterizer) {
        // Only a match starting at 0 and exactly as long as text counts. The characters themselves
        // are not compared.
        if (start == 0 && end == text.length()) {
            rasterizer.mCache |= 4;
            // false stops processing after the mark; true goes on to later emoji.
            return false;
        }
        return true;
    }

    @Override
    public Object getResult() {
        return this;
    }
}
