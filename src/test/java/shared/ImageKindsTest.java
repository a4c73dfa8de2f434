package shared;

import static org.junit.Assert.*;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.ParcelFileDescriptor;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.util.pool.FactoryPools.Resetter;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import engine.ResourceRef;
import helper.AnimatedDrawable;
import helper.ValueNode;

@RunWith(org.robolectric.RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageKindsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A JPEG header whose EXIF block says orientation 6 (rotate 90). */
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 34,
            'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0,
            0, 0, 0, 0, (byte) 0xFF, (byte) 0xD9};

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 3x2 ARGB bitmap, so width 3 and height 2 are checked later and PNG_A (PNG with alpha)
        // is expected.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static ArrayList<Object> parsers() {
        return new ArrayList<>(Collections.singletonList(new load.SignatureParser()));
    }

    @Test
    public void bufferReaderDecodesAndReadsTheHeader() throws Exception {
        // Orientation -1 means the PNG has no EXIF orientation to report.
        DeviceAdapterHolder png = new DeviceAdapterHolder(ByteBuffer.wrap(png()), parsers(), null, 9);
        assertEquals(3, png.decodeBitmap(new BitmapFactory.Options()).getWidth());
        assertEquals(ImageType.PNG_A, png.getImageType());
        assertEquals(-1, png.getImageOrientation());
        DeviceAdapterHolder jpeg = new DeviceAdapterHolder(ByteBuffer.wrap(JPEG), parsers(), null, 9);
        assertEquals(6, jpeg.getImageOrientation());
        assertEquals(ImageType.JPEG, jpeg.getImageType());
    }

    @Test
    public void fileReaderRewindsBetweenReads() throws Exception {
        java.io.File file = folder.newFile("image.jpg");
        Files.write(file.toPath(), JPEG);
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        DeviceAdapterHolder reader = new DeviceAdapterHolder(descriptor, parsers(), new cache.BytePool() { });
        // Orientation and type are both read from the same descriptor, so each read must start
        // again from the file's beginning.
        assertEquals(6, reader.getImageOrientation());
        assertEquals(ImageType.JPEG, reader.getImageType());
        // The file is rewritten as PNG. With an empty parser list the type is UNKNOWN, yet
        // decoding still works.
        Files.write(file.toPath(), png());
        DeviceAdapterHolder image = new DeviceAdapterHolder(ParcelFileDescriptor.open(file,
                ParcelFileDescriptor.MODE_READ_ONLY), new ArrayList<>(), new cache.BytePool() { });
        assertEquals(ImageType.UNKNOWN, image.getImageType());
        assertEquals(2, image.decodeBitmap(new BitmapFactory.Options()).getHeight());
    }

    @Test
    public void drawablesTranscodeToTheirBytes() {
        DeviceAdapterHolder transcoder = new DeviceAdapterHolder(new engine.GifResourceTranscoder(),
                new encode.BitmapBytesTranscoder(Bitmap.CompressFormat.PNG, 100), new engine.PooledBitmaps());
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        // A BitmapDrawable is encoded by the bitmap transcoder as PNG bytes. An AnimatedDrawable
        // gives back its buffer's bytes unchanged.
        byte[] bytes = (byte[]) transcoder.transcode(new ResourceRef(new BitmapDrawable(null, bitmap)), null).get();
        assertEquals(3, BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getWidth());
        byte[] gif = {'G', 'I', 'F', '8', '9', 'a'};
        assertArrayEquals(gif, (byte[]) transcoder.transcode(new ResourceRef(new AnimatedDrawable(ByteBuffer.wrap(gif))), null).get());
        // A drawable of any other kind yields null rather than a resource.
        assertNull(transcoder.transcode(new ResourceRef(new android.graphics.drawable.ColorDrawable()), null));
    }

    static final class Item implements pools.PoolItem {
        final pools.StateVerifier verifier = new pools.StateVerifier();
        public pools.StateVerifier getStateVerifier() { return verifier; }
    }

    @Test
    public void poolReusesResetItems() {
        // Resetter(0) clears lists on release, so the same list comes back empty from the one-slot
        // pool.
        DeviceAdapterHolder lists = new DeviceAdapterHolder(new core.SimplePool(1), ArrayList::new, new Resetter(0));
        List list = (List) lists.acquire();
        list.add("x");
        lists.release(list);
        assertSame(list, lists.acquire());
        assertTrue(list.isEmpty());
        // Resetter(11) marks the verifier recycled on release and clears that mark on the next
        // acquire.
        DeviceAdapterHolder items = new DeviceAdapterHolder(new core.SimplePool(1), Item::new, new Resetter(11));
        Item item = (Item) items.acquire();
        items.release(item);
        assertTrue(item.verifier.recycled);
        assertSame(item, items.acquire());
        assertEquals(false, item.verifier.recycled);
    }

    @Test
    public void toStringHelperListsItsValues() {
        DeviceAdapterHolder helper = new DeviceAdapterHolder("Format", 24);
        // With no values the helper prints just the name and empty braces.
        assertEquals("Format{}", helper.toString());
        ValueNode first = new ValueNode(12, false);
        first.value = "mp4";
        ValueNode second = new ValueNode(12, false);
        second.value = new int[] {1, 2};
        first.next = second;
        ((ValueNode) helper.second).next = first;
        assertEquals("Format{mp4, [1, 2]}", helper.toString());
    }
}
