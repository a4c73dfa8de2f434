package capability;

/**
 * Combines a format's separate support flags into one int.
 */
public final class FormatSupport {

    // Each part is already in its own bits, so the capability is their union.
    public static int of(int format, int adaptive, int tunneling, int decoder) {
        return format | adaptive | tunneling | decoder;
    }
}
