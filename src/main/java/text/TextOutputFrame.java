package text;

import codec.OutputFrame;

/**
 * A decoded subtitle; its cue times are relative to offsetUs.
 */
public class TextOutputFrame extends OutputFrame {
    public ParsedText subtitle;
    /**
     * Add to a cue time in subtitle to get its playback time.
     */
    public long offsetUs;
}
