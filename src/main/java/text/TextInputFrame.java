package text;

import codec.InputFrame;

/**
 * A subtitle sample: its time and the offset its cue times are relative to (Long.MAX_VALUE: the
 * sample time).
 */
public class TextInputFrame extends InputFrame {
    public long sampleTimeUs;
    /**
     * Starts as the Long.MAX_VALUE marker; set a real offset to replace it.
     */
    public long subsampleOffsetUs = Long.MAX_VALUE;
}
