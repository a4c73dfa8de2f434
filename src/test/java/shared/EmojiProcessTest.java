package shared;

import static org.junit.Assert.*;
import android.text.Selection;
import android.view.KeyEvent;
import androidx.emoji2.text.oOoOo0O0Oo0O0o0o_2;
import androidx.emoji2.text.oOoOoO0Oo0oO0o0O_2;
import androidx.emoji2.text.oOoOoO0oOo0oO0O0_2;
import androidx.emoji2.text.oOoOoO0oOoO0OoOo_2;
import androidx.emoji2.text.oOoOoOo0O0O0oO0o_2;
import java.nio.ByteBuffer;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class EmojiProcessTest {

    /** Writes "start-end " for each emoji found. */
    static final class Recorder implements oOoOoO0oOoO0OoOo_2 {
        final StringBuilder found = new StringBuilder();
        public boolean oOoOoOoOoO0oOo0o(CharSequence sequence, int start, int end, oOoOoO0oOo0oO0O0_2 rasterizer) {
            found.append(start).append('-').append(end).append(' ');
            return true;
        }
        public Object OoOo0OoO0OoO0oO0() {
            return found.toString().trim();
        }
    }

    /** An emoji's metadata table: a vtable with the emojiPresentation (6) and sdkAdded (8) fields. */
    private static oOoOoO0oOo0oO0O0_2 emoji(boolean byDefault, int sdkAdded) {
        ByteBuffer buffer = ByteBuffer.allocate(24).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(0, (short) 10).putShort(2, (short) 8).putShort(4, (short) 0)
                .putShort(6, (short) 4).putShort(8, (short) 6);
        buffer.putInt(12, 12).put(16, (byte) (byDefault ? 1 : 0)).putShort(18, (short) sdkAdded);
        return new oOoOoO0oOo0oO0O0_2(new multimap.MetadataTable(buffer, 12));
    }

    private static oOoOo0O0Oo0O0o0o_2 add(oOoOo0O0Oo0O0o0o_2 parent, int codePoint, oOoOoO0oOo0oO0O0_2 data) {
        if (parent.oOoOoOoOoOoOoO0o == null) parent.oOoOoOoOoOoOoO0o = new android.util.SparseArray<>();
        oOoOo0O0Oo0O0o0o_2 node = new oOoOo0O0Oo0O0o0o_2();
        node.oOo0oOo0Oo0oO0Oo = data;
        parent.oOoOoOoOoOoOoO0o.put(codePoint, node);
        return node;
    }

    private static DeviceAdapterHolder processor(oOoOo0O0Oo0O0o0o_2 root) {
        jar.JarLoader repo = new jar.JarLoader(0);
        repo.spiders = root;
        return new DeviceAdapterHolder(repo, new provider.FactoryProvider(), new oOoOoOo0O0O0oO0o_2(), Collections.emptySet());
    }

    @Test
    public void processFindsEmojiSequencesThroughTheTree() {
        oOoOo0O0Oo0O0o0o_2 root = new oOoOo0O0Oo0O0o0o_2();
        oOoOo0O0Oo0O0o0o_2 thumb = add(root, 0x1F44D, emoji(true, 0));
        add(thumb, 0x1F3FD, emoji(true, 0));
        add(root, 0x263A, emoji(false, 0));
        DeviceAdapterHolder processor = processor(root);
        String text = "a\uD83D\uDC4D\uD83C\uDFFDb\u263A\uFE0Fc\u263A\uFE0Ed\u263A";
        assertEquals("1-5 6-8", processor.process(text, 0, text.length(), Integer.MAX_VALUE, true, new Recorder()));
        assertEquals("1-5", processor.process(text, 0, text.length(), 1, true, new Recorder()));
    }

    @Test
    public void glyphsAreCheckedOnceAndKeptInTheFlags() {
        DeviceAdapterHolder processor = processor(new oOoOo0O0Oo0O0o0o_2());
        oOoOoO0oOo0oO0O0_2 future = emoji(true, 99);
        assertFalse(processor.hasGlyph("\uD83D\uDE00", 0, 2, future));
        assertEquals(1, future.oOoOoOo0oOo0o0oO & 3);
        future.oOoOoOo0oOo0o0oO = 2;
        assertTrue(processor.hasGlyph("\uD83D\uDE00", 0, 2, future));
    }

    @Test
    public void deleteRemovesTheWholeEmojiSpan() {
        android.text.Editable text = new android.text.SpannableStringBuilder("ab\uD83D\uDE00c");
        text.setSpan(new oOoOoO0Oo0oO0o0O_2(emoji(true, 0)), 2, 4, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        Selection.setSelection(text, 1);
        assertFalse(DeviceAdapterHolder.delete(text, key, false));
        Selection.setSelection(text, 4);
        assertTrue(DeviceAdapterHolder.delete(text, key, false));
        assertEquals("abc", text.toString());
        assertFalse(DeviceAdapterHolder.delete(text, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0,
                KeyEvent.META_SHIFT_ON), false));
    }
}
