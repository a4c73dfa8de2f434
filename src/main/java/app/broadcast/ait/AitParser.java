/*
 * Decodes metadata buffers in one of two ways, chosen by the variant passed to the constructor.
 * Variant 0 walks an Application Information Table section and returns one AitItem for each
 * application that has both an HTTP base URL and an initial path. Every other variant reads the
 * buffer as a single event message through readEventMessage.
 */
package app.broadcast.ait;

import bitstream.FlagAdapterHolder;

import bytestream.ByteBuffer2;

import decoder.ActionContext;

import eventmessage.EventMessage;

import metadata.Metadata;
import metadata.MetadataResult;

import com.bumptech.glide.MetadataDecoder;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Metadata decoder. Variant 0 parses an Application Information Table section (table_id 0x74) and
 * surfaces each application's control code and URL; any other variant decodes an event message.
 */
public final class AitParser extends MetadataDecoder {
    public final int variant;

    public AitParser(int variant) {
        super();
        this.variant = variant;
    }

    /** Reads two null-terminated strings, two longs and the remaining bytes as message data. */
    public static EventMessage readEventMessage(ByteBuffer2 input) {
        String schemeIdUri = input.readNullTerminatedString();
        String value = input.readNullTerminatedString();
        long duration = input.readLong();
        long id = input.readLong();
        // The message data is every byte from the reader's position to its limit, which is
        // whatever follows the two longs.
        byte[] messageData = Arrays.copyOfRange(input.data, input.position, input.limit);
        return new EventMessage(schemeIdUri, value, duration, id, messageData);
    }

    @Override
    public final MetadataResult decode(ActionContext actionContext, ByteBuffer byteBuffer) {
        switch (this.variant) {
            case 0:
                // Reading the tag moves byteBuffer forward one byte. The reader below works from
                // the backing array instead, and its first 12-bit skip passes over table_id again.
                if (byteBuffer.get() != 0x74) return null; // table_id
                byte[] data = byteBuffer.array();
                int dataLength = byteBuffer.limit();
                FlagAdapterHolder reader = new FlagAdapterHolder(data, dataLength);

                reader.skipBits(12); // table_id, section_syntax_indicator and reserved bits
                int sectionLength = reader.readBits(12);
                // section_length counts the bytes after the length field, including the 4-byte
                // CRC. For example, at byte 3 with a length of 40, the entries end at byte 35.
                int sectionLengthEnd = reader.bytePosition() + sectionLength - 4; // exclude CRC
                reader.skipBits(44); // application_type, version, section numbers and reserved bits
                // common_descriptor_loop (we ignore content here)
                int commonDescriptorsLength = reader.readBits(12);
                reader.skipBytes(commonDescriptorsLength);

                // The application loop is bounded by sectionLengthEnd, so application_loop_length
                // is skipped instead of used.
                reader.skipBits(16); // reserved bits and application_loop_length

                List<AitItem> items = new ArrayList<>();
                while (reader.bytePosition() < sectionLengthEnd) {
                    reader.skipBits(48); // organisation_id and application_id — ignore

                    int applicationControlCode = reader.readBits(8);
                    reader.skipBits(4); // reserved
                    int applicationDescriptorsLength = reader.readBits(12);
                    // The descriptor loop length counts bytes from the end of its own 12-bit
                    // field, which is byte-aligned at this point.
                    int descriptorsEnd = reader.bytePosition() + applicationDescriptorsLength;

                    // Both values are reset for each application, so a URL is never built from
                    // another application's descriptors.
                    String baseUrl = null;
                    String initialPath = null;
                    while (reader.bytePosition() < descriptorsEnd) {
                        int descriptorTag = reader.readBits(8);
                        int descriptorLength = reader.readBits(8);
                        int descriptorEnd = reader.bytePosition() + descriptorLength;
                        if (descriptorTag == 0x02) {
                            // Transport_Protocol_Descriptor
                            int protocolId = reader.readBits(16);
                            reader.skipBits(8); // transport_protocol_label
                            if (protocolId == 3 /* HTTP */) {
                                // A descriptor can list several URL entries. Each one overwrites
                                // baseUrl, so the last entry wins, and its URL extensions are
                                // skipped.
                                while (reader.bytePosition() < descriptorEnd) {
                                    int urlLength = reader.readBits(8);
                                    byte[] url = new byte[urlLength];
                                    reader.readBytes(url, urlLength);
                                    baseUrl = new String(url, StandardCharsets.US_ASCII);
                                    int alternativeCount = reader.readBits(8);
                                    for (int alt = 0; alt < alternativeCount; alt++) {
                                        int altLength = reader.readBits(8);
                                        reader.skipBytes(altLength);
                                    }
                                }
                            }
                        } else if (descriptorTag == 0x15 /* Simple_Application_Location_Descriptor */) {
                            // The whole descriptor body is taken as the initial path.
                            byte[] path = new byte[descriptorLength];
                            reader.readBytes(path, descriptorLength);
                            initialPath = new String(path, StandardCharsets.US_ASCII);
                        }
                        // Seeking to the recorded end realigns the reader after descriptors that
                        // were skipped or only partly read, such as non-HTTP transports.
                        reader.seekBits(descriptorEnd * 8);
                    }
                    // This resynchronises with the next application even if the descriptors
                    // overran or fell short of their declared length.
                    reader.seekBits(descriptorsEnd * 8);

                    if (baseUrl != null && initialPath != null) {
                        String url = baseUrl + initialPath;
                        items.add(new AitItem(applicationControlCode, url));
                    }
                }
                // A section with no usable application yields null rather than an empty result.
                if (items.isEmpty()) return null;
                return new MetadataResult(items);
            default:
                {
                    Metadata[] entries = {readEventMessage(new ByteBuffer2(byteBuffer.array(),
                            byteBuffer.limit()))};
                    return new MetadataResult(entries);
                }
        }
    }
}
