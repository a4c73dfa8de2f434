package subtitle;

import java.util.List;

/**
 * Subtitle cues over time.
 */
public interface SubtitleTimeline {

    /**
     * A raw List; callers cast its items.
     */
    List getCues(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();

    int getNextEventTimeIndex(long timeUs);
}
