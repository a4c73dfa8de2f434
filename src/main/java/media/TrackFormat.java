package media;

/**
 * The format of one track: its MIME type, language, picture size, bitrate and selection flags.
 */
public final class TrackFormat {
    public final String sampleMimeType;
    public final String language;
    public final int width;
    public final int height;
    public final int bitrate;
    // Bit 1 marks the default track
    public final int selectionFlags;

    public TrackFormat(String sampleMimeType, String language, int width, int height, int bitrate, int selectionFlags) {
        this.sampleMimeType = sampleMimeType;
        this.language = language;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.selectionFlags = selectionFlags;
    }

    /**
     * -1 when the width or the height is unknown.
     */
    public int getPixelCount() {
        return width > 0 && height > 0 ? width * height : -1;
    }
}
