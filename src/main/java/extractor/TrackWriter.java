package extractor;

import util.ByteReader;

/**
 * Writes the CEA-608/708 caption data of SEI messages to the caption outputs.
 */
public final class TrackWriter {
    private static final int USER_DATA_REGISTERED = 4;
    private static final int GA94 = 0x47413934;

    public static void addTracks(long timeUs, ByteReader sei, TrackOutputSink[] outputs) {
        // Stops with one byte left, since a type and a size need at least two.
        while (sei.bytesLeft() > 1) {
            int type = readSize(sei);
            int size = readSize(sei);
            // Taken before the payload is read, so each message ends at its stated size however
            // much was read.
            int next = sei.position + size;
            // A cut-short size (-1), or one longer than what is left, jumps to the limit and ends
            // the loop.
            if (size < 0 || size > sei.bytesLeft()) {
                next = sei.limit;
            } else if (type == USER_DATA_REGISTERED && size >= 8) {
                // ATSC A/53: country 0xB5, provider 0x31, "GA94", user data type 3 (cc_data)
                int country = sei.readUnsignedByte();
                int provider = sei.readUnsignedShort();
                int user = sei.readInt();
                int dataType = sei.readUnsignedByte();
                if (country == 0xB5 && provider == 0x31 && user == GA94 && dataType == 3) {
                    // The low five bits give the cc count, three bytes each: 0x14 gives 20 × 3 =
                    // 60 bytes.
                    int length = (sei.readUnsignedByte() & 0x1F) * 3;
                    sei.position++;
                    int start = sei.position;
                    for (TrackOutputSink output : outputs) {
                        // Rewound for each output, so every output gets the same bytes.
                        sei.position = start;
                        output.sampleData(sei, length);
                        output.sampleMetadata(timeUs, 1, length);
                    }
                }
            }
            // Continues from the stated end even if fewer bytes were read.
            sei.position = next;
        }
    }

    // A value written as 0xFF bytes, each adding 255, ended by a smaller byte; -1 when cut short.
    private static int readSize(ByteReader sei) {
        int value = 0;
        int b;
        do {
            if (sei.bytesLeft() == 0) return -1;
            b = sei.readUnsignedByte();
            // For example, 0xFF 0xFF 0x02 gives 255 + 255 + 2 = 512.
            value += b;
        } while (b == 0xFF);
        return value;
    }
}
