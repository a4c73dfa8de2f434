package rtsp;

import app.content.ContentInfoCompat;

/**
 * RTSP headers built from a type-19 ContentInfoCompat builder.
 */
public final class Headers {
    /**
     * Standard RTSP header names in their canonical spelling and case, 32 in all.
     */
    private static final String[] NAMES = {"Accept", "Allow", "Authorization", "Bandwidth", "Blocksize",
            "Cache-Control", "Connection", "Content-Base", "Content-Encoding", "Content-Language",
            "Content-Length", "Content-Location", "Content-Type", "CSeq", "Date", "Expires", "Location",
            "Proxy-Authenticate", "Proxy-Require", "Public", "Range", "RTP-Info", "RTCP-Interval", "Scale",
            "Session", "Speed", "Supported", "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate"};

    /**
     * The builder's header data as a view, taken once at construction.
     */
    public final common.HeadersView values;

    public Headers(ContentInfoCompat builder) {
        // The builder's data is the type-26 instance that owns the header map.
        this.values = ((ContentInfoCompat) builder.data).snapshot();
    }

    // The standard spelling of a known header name, whatever its case; other names are kept.
    public static String canonicalName(String name) {
        // A linear, case-insensitive scan where the first match wins.
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        // For example, "cseq" becomes "CSeq", while "X-Foo" comes back unchanged. A null name
        // returns null.
        return name;
    }
}
