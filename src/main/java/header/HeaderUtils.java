package header;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import load.HeaderParser;

/**
 * Asks each parser in turn for an image's type.
 */
public final class HeaderUtils {

    private HeaderUtils() {
    }

    public static ImageHeaderParser$ImageType getType(List parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        for (Object parser : parsers) {
            try {
                ImageHeaderParser$ImageType type = ((HeaderParser) parser).getType(buffer);
                if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                buffer.position(0);
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }
}
