// Stand-in for androidx.emoji2 EmojiSpan: the span an emoji's text carries.
package androidx.emoji2.text;

public class oOoOoO0Oo0oO0o0O_2 {

    public final oOoOoO0oOo0oO0O0_2 rasterizer;

    public oOoOoO0Oo0oO0o0O_2(oOoOoO0oOo0oO0O0_2 rasterizer) {
        this.rasterizer = rasterizer;
    }
}
