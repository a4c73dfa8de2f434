package media;

public class VideoDimensions {
    public final int width;
    public final int height;

    /**
     * Stored as given, so zero or negative sizes are not rejected.
     */
    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
