package app.emoji;

import android.graphics.Typeface;

/**
 * An emoji font and its metadata.
 */
public final class EmojiMetadata {
    public final Typeface typeface;
    public final Object metadata;

    /**
     * Pairs the font with its metadata; neither is checked here.
     */
    public EmojiMetadata(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
