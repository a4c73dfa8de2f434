// Stand-in for media3's AV1 decoder: released output buffers go back to its free list.
package androidx.media3.decoder.av1;

import androidx.media3.decoder.VideoDecoderOutputBuffer;

import java.util.ArrayDeque;

public class Gav1Decoder {
    public final ArrayDeque<VideoDecoderOutputBuffer> available = new ArrayDeque<>();

    public void releaseOutputBuffer(VideoDecoderOutputBuffer buffer) {
        available.add(buffer);
    }
}
