package text;

/**
 * Parses a whole subtitle file held in a byte array.
 */
public interface TextParser {
    /**
     * Clears any state kept between calls to parseText.
     */
    void reset();

    ParsedText parseText(byte[] data, int offset, int length);
}
