// Stand-in for media3's SimpleDecoderOutputBuffer.
package androidx.media3.decoder;

public class SimpleDecoderOutputBuffer extends playback.OutputBuffer {
}
