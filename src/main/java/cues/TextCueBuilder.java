package cues;

/**
 * Builds a cue. Line type 0 is a fraction of the height, 1 a line number.
 */
public class TextCueBuilder {

    public CharSequence text;
    public float line = TextCue.DIMEN_UNSET;
    /**
     * Integer.MIN_VALUE means no line type is set, being neither 0 nor 1.
     */
    public int lineType = Integer.MIN_VALUE;

    public TextCue build() {
        return new TextCue(this);
    }
}
