package text;

import java.util.ArrayList;
import java.util.List;

/**
 * The cues of a subtitle: each text with its start and end time in microseconds.
 */
public final class ParsedText {
    public final List<String> texts = new ArrayList<>();
    /**
     * times.get(i) belongs to texts.get(i); add keeps both lists the same length.
     */
    public final List<long[]> times = new ArrayList<>();

    public void add(long startUs, long endUs, String text) {
        times.add(new long[]{startUs, endUs});
        texts.add(text);
    }

    /**
     * The texts shown at the time: start inclusive, end exclusive.
     */
    public List<String> getCues(long timeUs) {
        List<String> cues = new ArrayList<>();
        for (int i = 0; i < texts.size(); i++) {
            // Overlapping cues all come back, in the order added. A cue whose end equals its start
            // never shows.
            if (times.get(i)[0] <= timeUs && timeUs < times.get(i)[1]) {
                cues.add(texts.get(i));
            }
        }
        return cues;
    }
}
