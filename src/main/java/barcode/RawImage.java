package barcode;

/**
 * A camera frame: its size and its YUV bytes.
 */
public final class RawImage {
    public final int width;
    public final int height;
    /**
     * YUV bytes of width by height pixels, as the camera gave them.
     */
    public final byte[] data;

    public RawImage(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
