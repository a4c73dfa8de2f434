package header;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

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

    public static ImageType getType(List parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            // Without bytes the type is unknown, and no parser is asked.
            return ImageType.UNKNOWN;
        }
        for (Object parser : parsers) {
            try {
                ImageType type = ((HeaderParser) parser).getType(buffer);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Rewound after every parser, even one that throws, so the next parser reads from
                // the start.
                buffer.position(0);
            }
        }
        // Also the answer for an empty parser list.
        return ImageType.UNKNOWN;
    }
}
