package support;

import androidx.emoji2.text.oOoOoO0oOo0oO0O0_2;
import androidx.emoji2.text.oOoOoO0oOoO0OoOo_2;

/**
 * Two roles, picked by kind. Kind 5 joins items with a separator. Kind 3 is the emoji callback
 * that marks the emoji spelling exactly its text as an exclusion.
 */
public class TextJoiner implements oOoOoO0oOoO0OoOo_2 {

    public final String text;
    public final int kind;

    public TextJoiner(String separator, int kind) {
        this.text = separator;
        this.kind = kind;
    }

    public TextJoiner(String exclusion, int kind, boolean unused) {
        this.text = exclusion;
        this.kind = kind;
    }

    public String join(Iterable items) {
        StringBuilder builder = new StringBuilder();
        String separator = "";
        for (Object item : items) {
            builder.append(separator).append(item);
            separator = text;
        }
        return builder.toString();
    }

    @Override
    public boolean oOoOoOoOoO0oOo0o(CharSequence sequence, int start, int end, oOoOoO0oOo0oO0O0_2 rasterizer) {
        if (start == 0 && end == text.length()) {
            rasterizer.oOoOoOo0oOo0o0oO |= 4;
            return false;
        }
        return true;
    }

    @Override
    public Object OoOo0OoO0OoO0oO0() {
        return this;
    }
}
