package media;

import cipher.FormatBuilder;

/**
 * The format of one track: its MIME type, language, picture size, bitrate, selection flags and
 * subsample offset.
 */
public final class TrackFormat {
    public final String sampleMimeType;
    public final String language;
    public final int width;
    public final int height;
    public final int bitrate;
    // Bit 1 marks the default track
    public final int selectionFlags;
    public final long subsampleOffsetUs;

    public TrackFormat(String sampleMimeType, String language, int width, int height, int bitrate, int selectionFlags) {
        this(sampleMimeType, language, width, height, bitrate, selectionFlags, Long.MAX_VALUE);
    }

    public TrackFormat(FormatBuilder builder) {
        // Only the MIME type and offset come from the builder: size and bitrate become -1,
        // language null and flags 0.
        this(builder.sampleMimeType, null, -1, -1, -1, 0, builder.subsampleOffsetUs);
    }

    private TrackFormat(String sampleMimeType, String language, int width, int height, int bitrate, int selectionFlags,
            long subsampleOffsetUs) {
        this.sampleMimeType = sampleMimeType;
        this.language = language;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.selectionFlags = selectionFlags;
        this.subsampleOffsetUs = subsampleOffsetUs;
    }

    /**
     * A round trip keeps only the MIME type and offset, so language, size, bitrate and flags are
     * lost.
     */
    public FormatBuilder toBuilder() {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = sampleMimeType;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        return builder;
    }

    /**
     * -1 when the width or the height is unknown.
     */
    public int getPixelCount() {
        // A 1920x1080 track gives 2073600, and products above Integer.MAX_VALUE overflow.
        return width > 0 && height > 0 ? width * height : -1;
    }
}
