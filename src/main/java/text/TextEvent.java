package text;

import java.util.List;

/**
 * The captions shown at a time.
 */
public class TextEvent {
    public final List<CharSequence> cues;
    /**
     * The time these cues belong to, in microseconds.
     */
    public final long timeUs;

    public TextEvent(List<CharSequence> cues, long timeUs) {
        this.cues = cues;
        this.timeUs = timeUs;
    }
}
