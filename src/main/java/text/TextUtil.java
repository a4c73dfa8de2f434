package text;

/** Text helpers. */
public final class TextUtil {
    /**
     * Appends the string with each run of whitespace made one space; with stripLeading, whitespace
     * before the first other character is dropped.
     */
    public static void appendNormalisedWhitespace(StringBuilder accum, String string, boolean stripLeading) {
        boolean lastWasWhite = false;
        boolean reachedNonWhite = false;
        for (int i = 0; i < string.length(); ) {
            int c = string.codePointAt(i);
            // Steps by code point so a surrogate pair stays whole.
            i += Character.charCount(c);
            // Only these six characters count; 160 is the no-break space. Other Unicode spaces are
            // copied as they are.
            if (c == ' ' || c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == 160) {
                // Only runs within this string merge; a space already at the end of accum is not
                // seen. "  a \t b " with stripLeading gives "a b ".
                if ((stripLeading && !reachedNonWhite) || lastWasWhite) {
                    continue;
                }
                accum.append(' ');
                lastWasWhite = true;
            } else {
                accum.appendCodePoint(c);
                lastWasWhite = false;
                reachedNonWhite = true;
            }
        }
    }
}
