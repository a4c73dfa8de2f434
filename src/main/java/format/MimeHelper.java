package format;

public final class MimeHelper {

    public static boolean isImage(String mimeType) {
        // Null gives false, and the check is case-sensitive, so "Image/png" is false.
        return mimeType != null && mimeType.startsWith("image/");
    }
}
