package cues;

/**
 * A subtitle cue: its text and the line it goes on.
 */
public class TextCue {

    /** The line when none is set. */
    public static final float DIMEN_UNSET = -3.4028235E38F;

    public final CharSequence text;
    public final float line;
    public final int lineType;

    public TextCue(TextCueBuilder builder) {
        text = builder.text;
        line = builder.line;
        lineType = builder.lineType;
    }

    /**
     * Copies all three fields, so build() on the result gives an equal cue.
     */
    public TextCueBuilder toBuilder() {
        TextCueBuilder builder = new TextCueBuilder();
        builder.text = text;
        builder.line = line;
        builder.lineType = lineType;
        return builder;
    }
}
