package app.broadcast.ait;

import static org.junit.Assert.*;
import android.os.Parcel;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class AitParserTest {

    private static void bytes(ByteArrayOutputStream out, int... values) {
        for (int value : values) out.write(value);
    }

    /** One application with an HTTP transport and a location, one with an object carousel only. */
    private static byte[] section() {
        ByteArrayOutputStream apps = new ByteArrayOutputStream();
        byte[] base = "http://tv.test/".getBytes();
        // Loop length covers both descriptors: (2+5+base) + (2+10) = 7+base+12, i.e. 34 for the
        // 15-byte base.
        bytes(apps, 0, 0, 0, 1, 0, 1, 0x01, 0xF0, 7 + base.length + 12);
        // Body is 2+1+1+base bytes plus the 0 written next, hence 5+base.
        bytes(apps, 0x02, 5 + base.length, 0, 3, 0, base.length);
        apps.write(base, 0, base.length);
        bytes(apps, 0, 0x15, 10);
        apps.write("index.html".getBytes(), 0, 10);
        // The second application has a 5-byte descriptor and no location, so it yields no entry.
        bytes(apps, 0, 0, 0, 1, 0, 2, 0x02, 0xF0, 5, 0x02, 3, 0, 1, 0);
        ByteArrayOutputStream section = new ByteArrayOutputStream();
        // Section length counts the bytes after the length field. The apps are 43+14 = 57 bytes,
        // so 5+2+2+57+4 = 70.
        int length = 5 + 2 + 2 + apps.size() + 4;
        // The length's high bits share byte 1 with 0xF0. The apps size, 57, fits in the single low
        // byte.
        bytes(section, 0x74, 0xF0 | (length >> 8), length & 0xFF, 0, 0x10, 0xC1, 0, 0, 0xF0, 0, 0xF0, apps.size());
        section.write(apps.toByteArray(), 0, apps.size());
        // Four trailing bytes close the section and are counted in length.
        bytes(section, 0, 0, 0, 0);
        return section.toByteArray();
    }

    @Test
    public void decodesApplicationsWithHttpLocations() {
        metadata.Metadata[] entries = new AitParser(0).decode(null, ByteBuffer.wrap(section())).entries;
        assertEquals(1, entries.length);
        AitItem item = (AitItem) entries[0];
        assertEquals(1, item.controlCode);
        assertEquals("http://tv.test/index.html", item.url);
        // A two-byte buffer with another leading byte decodes to null, not to an empty result.
        assertNull(new AitParser(0).decode(null, ByteBuffer.wrap(new byte[] {0x42, 0})));
    }

    @Test
    public void otherVariantsDecodeAnEventMessage() {
        ByteBuffer data = ByteBuffer.allocate(30);
        // Two NUL-ended strings (8 bytes), then two longs (16), then 6 payload bytes: 30 bytes
        // fill the buffer exactly.
        data.put("urn:x\0v\0".getBytes()).putLong(2000).putLong(7).put(new byte[] {1, 2, 3, 4, 5, 6});
        eventmessage.EventMessage message = (eventmessage.EventMessage) new AitParser(1).decode(null, data).entries[0];
        assertEquals("urn:x", message.schemeIdUri);
        assertEquals("v", message.value);
        assertEquals(2000, message.durationMs);
        assertEquals(7, message.id);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6}, message.messageData);
    }

    @Test
    public void itemReadsBackFromAParcel() {
        Parcel parcel = Parcel.obtain();
        new AitItem(2, "http://tv.test/a").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AitItem item = AitItem.CREATOR.createFromParcel(parcel);
        assertEquals("Ait(controlCode=2,url=http://tv.test/a)", item.toString());
        parcel.recycle();
    }
}
