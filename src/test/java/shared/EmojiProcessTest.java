package shared;

import static org.junit.Assert.*;
import android.text.Selection;
import android.view.KeyEvent;
import androidx.emoji2.text.DefaultGlyphChecker;
import androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback;
import androidx.emoji2.text.EmojiSpan;
import androidx.emoji2.text.MetadataRepo.Node;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import java.nio.ByteBuffer;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class EmojiProcessTest {

    /** Writes "start-end " for each emoji found. */
    static final class Recorder implements EmojiProcessCallback {
        final StringBuilder found = new StringBuilder();
        public boolean handleEmoji(CharSequence sequence, int start, int end, TypefaceEmojiRasterizer rasterizer) {
            found.append(start).append('-').append(end).append(' ');
            return true;
        }
        public Object getResult() {
            return found.toString().trim();
        }
    }

    /** An emoji's metadata table: a vtable with the emojiPresentation (6) and sdkAdded (8) fields. */
    private static TypefaceEmojiRasterizer emoji(boolean byDefault, int sdkAdded) {
        // FlatBuffers layout: the table at 12 starts with soffset 12, so its vtable is at 0.
        // Vtable entries 4 and 6 then place emojiPresentation at byte 16 and sdkAdded at short 18.
        ByteBuffer buffer = ByteBuffer.allocate(24).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(0, (short) 10).putShort(2, (short) 8).putShort(4, (short) 0)
                .putShort(6, (short) 4).putShort(8, (short) 6);
        buffer.putInt(12, 12).put(16, (byte) (byDefault ? 1 : 0)).putShort(18, (short) sdkAdded);
        return new TypefaceEmojiRasterizer(new multimap.MetadataTable(buffer, 12));
    }

    private static Node add(Node parent, int codePoint, TypefaceEmojiRasterizer data) {
        // Children are created on first add, so a leaf node keeps a null map.
        if (parent.mChildren == null) parent.mChildren = new android.util.SparseArray<>();
        Node node = new Node();
        node.mData = data;
        parent.mChildren.put(codePoint, node);
        return node;
    }

    private static DeviceAdapterHolder processor(Node root) {
        jar.JarLoader repo = new jar.JarLoader(0);
        repo.spiders = root;
        return new DeviceAdapterHolder(repo, new provider.FactoryProvider(), new DefaultGlyphChecker(), Collections.emptySet());
    }

    @Test
    public void processFindsEmojiSequencesThroughTheTree() {
        Node root = new Node();
        // Thumbs-up followed by a skin-tone modifier is a two-level path, and the longer match
        // wins.
        Node thumb = add(root, 0x1F44D, emoji(true, 0));
        add(thumb, 0x1F3FD, emoji(true, 0));
        add(root, 0x263A, emoji(false, 0));
        DeviceAdapterHolder processor = processor(root);
        // Char indexes: 1-5 is thumbs-up plus modifier (two surrogate pairs). 6-8 is U+263A with
        // FE0F. U+263A with FE0E at 9-10 and the bare one at 12 are not reported, as that emoji
        // has emojiPresentation false.
        String text = "a\uD83D\uDC4D\uD83C\uDFFDb\u263A\uFE0Fc\u263A\uFE0Ed\u263A";
        assertEquals("1-5 6-8", processor.process(text, 0, text.length(), Integer.MAX_VALUE, true, new Recorder()));
        // A maximum of 1 emoji stops processing after the first match.
        assertEquals("1-5", processor.process(text, 0, text.length(), 1, true, new Recorder()));
    }

    @Test
    public void glyphsAreCheckedOnceAndKeptInTheFlags() {
        DeviceAdapterHolder processor = processor(new Node());
        TypefaceEmojiRasterizer future = emoji(true, 99);
        // The first check stores its answer in the low two bits of mCache, 1 meaning no glyph.
        // Setting 2 makes the next call answer true without checking again.
        assertFalse(processor.hasGlyph("\uD83D\uDE00", 0, 2, future));
        assertEquals(1, future.mCache & 3);
        future.mCache = 2;
        assertTrue(processor.hasGlyph("\uD83D\uDE00", 0, 2, future));
    }

    @Test
    public void deleteRemovesTheWholeEmojiSpan() {
        android.text.Editable text = new android.text.SpannableStringBuilder("ab\uD83D\uDE00c");
        text.setSpan(new EmojiSpan(emoji(true, 0)), 2, 4, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        Selection.setSelection(text, 1);
        // Cursor at 1 is not at the end of a span, so delete is not handled. At 4 the whole
        // two-char span goes, and with Shift held the key is not handled.
        assertFalse(DeviceAdapterHolder.delete(text, key, false));
        Selection.setSelection(text, 4);
        assertTrue(DeviceAdapterHolder.delete(text, key, false));
        assertEquals("abc", text.toString());
        assertFalse(DeviceAdapterHolder.delete(text, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0,
                KeyEvent.META_SHIFT_ON), false));
    }
}
