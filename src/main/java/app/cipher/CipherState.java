/*
 * Plain mutable holder of cipher working state: counters, a 256-entry table, an engine buffer,
 * round count and position fields.
 */
package app.cipher;

import bytestream.ByteBuffer2;

public final class CipherState {

    public int counter, state, offset;

    public final ByteBuffer2 engine = new ByteBuffer2();
    public final int[] sbox = new int[256];
    public int rounds;
    public boolean ready;
    public int position;
    public int length;
}
