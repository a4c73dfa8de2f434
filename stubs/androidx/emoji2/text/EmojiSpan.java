// Stand-in for androidx.emoji2 EmojiSpan: the span an emoji's text carries.
package androidx.emoji2.text;

public class EmojiSpan {

    public final TypefaceEmojiRasterizer rasterizer;

    public EmojiSpan(TypefaceEmojiRasterizer rasterizer) {
        this.rasterizer = rasterizer;
    }
}
