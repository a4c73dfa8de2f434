package text;

/**
 * A subtitle decoder as its renderer sees it.
 */
public interface TextDecoder {
    /**
     * Moves the decoder to this playback position, in microseconds.
     */
    void setPosition(long positionUs);

    String getName();
}
