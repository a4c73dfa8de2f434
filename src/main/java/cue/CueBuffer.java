package cue;

import java.util.List;

/**
 * A decoded subtitle sample: its cues from timeUs on.
 */
public class CueBuffer extends playback.OutputBuffer {
    public List<CharSequence> cues;

    /**
     * Called before reuse; cues stays null until the next sample fills it.
     */
    public void clear() {
        timeUs = 0;
        cues = null;
    }
}
