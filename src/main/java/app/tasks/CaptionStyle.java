/*
 * Holds one fixed set of caption colors, edge settings and typeface, built either directly or from
 * the platform's caption preferences through from. Each attribute the user left unset falls back
 * to the value DEFAULT uses, so a source with nothing set gives the same field values as DEFAULT.
 */
package app.tasks;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager;

public final class CaptionStyle {

    public final int foregroundColor;
    public final int backgroundColor;
    public final int windowColor;
    public final int edgeType;
    public final int edgeColor;
    public final Typeface typeface;

    public static final CaptionStyle DEFAULT = new CaptionStyle(Color.WHITE, Color.BLACK, Color.TRANSPARENT, 0, Color.WHITE, null);

    public CaptionStyle(int foregroundColor, int backgroundColor, int windowColor, int edgeType, int edgeColor, Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.typeface = typeface;
    }

    /**
     * Example: a source with only a foreground color set keeps that color and gets a black
     * background, a transparent window, edge type 0 and a white edge color, while the typeface is
     * passed through as given.
     */
    public static CaptionStyle from(CaptioningManager.CaptionStyle source) {
        int foreground = source.hasForegroundColor() ? source.foregroundColor : Color.WHITE;
        int background = source.hasBackgroundColor() ? source.backgroundColor : Color.BLACK;
        int window = source.hasWindowColor() ? source.windowColor : Color.TRANSPARENT;
        int edgeType = source.hasEdgeType() ? source.edgeType : 0;
        int edgeColor = source.hasEdgeColor() ? source.edgeColor : Color.WHITE;
        return new CaptionStyle(foreground, background, window, edgeType, edgeColor, source.getTypeface());
    }
}
