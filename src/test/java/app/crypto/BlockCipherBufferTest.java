package app.crypto;

import static org.junit.Assert.*;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

public class BlockCipherBufferTest {

    private static final SecretKeySpec KEY = new SecretKeySpec(new byte[16], "AES");
    /**
     * Exactly one 16-byte AES block, so no padding is involved.
     */
    private static final byte[] BLOCK = "sixteen byte blk".getBytes();

    private static Cipher aes() throws Exception {
        Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, KEY);
        return aes;
    }

    private static BlockCipherBuffer buffered(boolean encrypting) throws Exception {
        BlockCipherBuffer buffer = new BlockCipherBuffer();
        buffer.padding = new engine.ActionHandler(aes());
        buffer.encrypting = encrypting;
        buffer.buffer = BLOCK.clone();
        buffer.bufferedLength = BLOCK.length;
        return buffer;
    }

    @Test
    public void encryptingFlushesTheBufferedBlockIntoTheOutput() throws Exception {
        BlockCipherBuffer buffer = buffered(true);
        byte[] out = new byte[20];
        // Output starts at offset 4, and 4 + 16 = 20 fits exactly.
        assertEquals(16, buffer.doFinal2(out, 4));
        assertArrayEquals(aes().doFinal(BLOCK), java.util.Arrays.copyOfRange(out, 4, 20));
        // A flush zeroes the buffer and resets its length.
        assertArrayEquals(new byte[16], buffer.buffer);
        assertEquals(0, buffer.bufferedLength);
    }

    @Test
    public void shortOutputAndUnalignedDecryptThrowAndClearTheBuffer() throws Exception {
        BlockCipherBuffer shortOut = buffered(true);
        byte[] out = new byte[16];
        // Offset 1 leaves 15 bytes for a 16-byte block. It throws before writing, and the buffer
        // is still wiped.
        assertThrows(ShortBufferException.class, () -> shortOut.doFinal2(out, 1));
        assertArrayEquals(new byte[16], out);
        assertArrayEquals(new byte[16], shortOut.buffer);
        BlockCipherBuffer decrypting = buffered(false);
        // In decrypt mode this buffered block is rejected as unaligned, and the buffer is still
        // cleared.
        CryptoException error = assertThrows(CryptoException.class, () -> decrypting.doFinal2(new byte[16], 0));
        assertEquals("data not block size aligned", error.getMessage());
        assertEquals(0, decrypting.bufferedLength);
        assertArrayEquals(new byte[16], decrypting.buffer);
    }

    @Test
    public void permissionsImplyAndEqualByTheirNameSets() {
        CryptoPermission both = new CryptoPermission("AES");
        both.names.add("DES");
        CryptoPermission des = new CryptoPermission("DES");
        // implies means the name set contains the other's: AES+DES covers DES, not the reverse.
        assertTrue(both.implies(des));
        assertFalse(des.implies(both));
        assertTrue(des.implies(new CryptoPermission("DES")));
        // Equality follows the name sets.
        assertEquals(des, new CryptoPermission("DES"));
        assertFalse(des.equals(both));
    }
}
