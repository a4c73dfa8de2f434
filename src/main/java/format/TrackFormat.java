package format;

public class TrackFormat {
    public String mimeType;
}
