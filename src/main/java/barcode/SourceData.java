package barcode;

/**
 * The frame a barcode was read from, its image format and its rotation in degrees.
 */
public final class SourceData {
    public final RawImage image;
    public final int imageFormat;
    /**
     * In degrees, as reported for this frame.
     */
    public final int rotation;

    public SourceData(RawImage image, int imageFormat, int rotation) {
        this.image = image;
        this.imageFormat = imageFormat;
        this.rotation = rotation;
    }
}
