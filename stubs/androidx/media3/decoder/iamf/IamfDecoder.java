// Stand-in for media3's IAMF audio decoder: released output buffers go back to its free list.
package androidx.media3.decoder.iamf;

import androidx.media3.decoder.SimpleDecoderOutputBuffer;

import java.util.ArrayDeque;

public class IamfDecoder {
    public final ArrayDeque<SimpleDecoderOutputBuffer> available = new ArrayDeque<>();

    public void releaseOutputBuffer(SimpleDecoderOutputBuffer buffer) {
        available.add(buffer);
    }
}
