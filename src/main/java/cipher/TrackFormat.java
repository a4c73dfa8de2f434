package cipher;

/**
 * The format of a track.
 */
public class TrackFormat {

    public final String sampleMimeType;
    public final long subsampleOffsetUs;

    public TrackFormat(FormatBuilder builder) {
        sampleMimeType = builder.sampleMimeType;
        subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    public FormatBuilder toBuilder() {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = sampleMimeType;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        return builder;
    }
}
