package load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import bitmap.BufferedImageStream;
import cache.BytePool;

/**
 * Reads the type from an image's signature and a JPEG's orientation from its EXIF block.
 */
public class SignatureParser implements HeaderParser {

    /**
     * Only the first 64 KiB (65536 bytes) are examined, so an EXIF block beyond that yields -1.
     */
    private static final int HEAD = 64 * 1024;

    @Override
    public ImageType getType(BufferedImageStream stream) throws IOException {
        return type(head(stream));
    }

    @Override
    public ImageType getType(ByteBuffer buffer) {
        return type(head(buffer));
    }

    @Override
    public int getOrientation(BufferedImageStream stream, BytePool arrayPool) throws IOException {
        return orientation(head(stream));
    }

    @Override
    public int getBufferOrientation(ByteBuffer buffer, BytePool arrayPool) {
        return orientation(head(buffer));
    }

    private static ByteBuffer head(InputStream stream) throws IOException {
        // This consumes up to HEAD bytes from the stream, so the caller must reset it before
        // another read, and a short file gives a shorter buffer.
        return ByteBuffer.wrap(stream.readNBytes(HEAD));
    }

    private static ByteBuffer head(ByteBuffer buffer) {
        // The duplicate shares the bytes but not the position or limit, and position(0) makes the
        // read start at index 0 whatever the caller's position.
        ByteBuffer head = buffer.duplicate();
        head.position(0);
        return head.slice();
    }

    private static ImageType type(ByteBuffer b) {
        int n = b.limit();
        if (n >= 3 && (b.getShort(0) & 0xFFFF) == 0xFFD8 && (b.get(2) & 0xFF) == 0xFF) {
            return ImageType.JPEG;
        }
        if (n >= 3 && b.get(0) == 'G' && b.get(1) == 'I' && b.get(2) == 'F') {
            return ImageType.GIF;
        }
        // Byte 25 is the IHDR colour type: an 8-byte signature, 4-byte length, 4-byte type, 4-byte
        // width, 4-byte height, then the bit depth at 24.
        if (n >= 26 && b.getInt(0) == 0x89504E47) {
            // colour types 4 and 6 carry alpha
            int colour = b.get(25);
            return colour >= 4 ? ImageType.PNG_A : ImageType.PNG;
        }
        // The four bytes at offset 4 are not compared, and 12 bytes cover both checked tags.
        if (n >= 12 && b.getInt(0) == 0x52494646 && b.getInt(8) == 0x57454250) {
            return ImageType.WEBP;
        }
        return ImageType.UNKNOWN;
    }

    /** The EXIF orientation tag (0x0112) of a JPEG's APP1 block, or -1. */
    private static int orientation(ByteBuffer b) {
        // Only JPEG is searched, so other formats return -1 even when they carry EXIF.
        if (type(b) != ImageType.JPEG) {
            return -1;
        }
        // This starts after the 2-byte start marker, and each segment is 0xFF, a marker byte, then
        // a big-endian length that counts itself.
        int pos = 2;
        while (pos + 4 <= b.limit() && (b.get(pos) & 0xFF) == 0xFF) {
            int marker = b.get(pos + 1) & 0xFF;
            int length = b.getShort(pos + 2) & 0xFFFF;
            // A start of scan or end of image comes after all header segments, so the search stops
            // there.
            if (marker == 0xDA || marker == 0xD9) {
                return -1;
            }
            // The TIFF header starts after the marker (2 bytes), the length (2 bytes) and the
            // 6-byte Exif header, so at pos + 10.
            int tiff = pos + 10;
            if (marker == 0xE1 && tiff + 8 <= b.limit() && b.getInt(pos + 4) == 0x45786966) {
                ByteBuffer t = b.duplicate();
                t.order(b.getShort(tiff) == 0x4949 ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
                // The IFD offset counts from the start of the TIFF header.
                int ifd = tiff + t.getInt(tiff + 4);
                int count = t.getShort(ifd) & 0xFFFF;
                // Entries are 12 bytes each after a 2-byte count, so entry i ends at ifd + 14 + i
                // * 12, and the loop stops at the buffer end.
                for (int i = 0; i < count && ifd + 14 + i * 12 <= b.limit(); i++) {
                    int entry = ifd + 2 + i * 12;
                    if ((t.getShort(entry) & 0xFFFF) == 0x0112) {
                        // A SHORT value occupies the first two bytes of the 4-byte value field at
                        // entry + 8.
                        return t.getShort(entry + 8) & 0xFFFF;
                    }
                }
                return -1;
            }
            // The length includes its own two bytes, so 2 + length lands on the next marker.
            pos += 2 + length;
        }
        return -1;
    }
}
