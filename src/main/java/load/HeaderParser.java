package load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.nio.ByteBuffer;

import bitmap.BufferedImageStream;
import cache.BytePool;

/**
 * Reads an image's type and EXIF orientation from its header; -1 for an unknown orientation.
 */
public interface HeaderParser {

    ImageType getType(BufferedImageStream stream) throws IOException;

    /**
     * Each read comes in a stream form and a ByteBuffer form over the same header bytes.
     */
    ImageType getType(ByteBuffer buffer) throws IOException;

    int getOrientation(BufferedImageStream stream, BytePool arrayPool) throws IOException;

    int getBufferOrientation(ByteBuffer buffer, BytePool arrayPool) throws IOException;
}
