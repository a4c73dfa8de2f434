package cipher;

/**
 * Builds a track format.
 */
public class FormatBuilder {

    public String sampleMimeType;
    /**
     * Defaults to Long.MAX_VALUE, not zero, until a value is set.
     */
    public long subsampleOffsetUs = Long.MAX_VALUE;
}
