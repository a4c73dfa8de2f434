package engine;

import java.nio.ByteBuffer;

import helper.AnimatedDrawable;
import load.LoadOptions;
import transcode.GifTranscoder;

/**
 * Gives an animated image's encoded bytes.
 */
public class GifResourceTranscoder implements GifTranscoder {

    @Override
    public ResourceRef transcode(ResourceRef resource, LoadOptions options) {
        // A read-only view, so moving its position leaves the drawable's buffer untouched.
        ByteBuffer buffer = ((AnimatedDrawable) resource.get()).buffer.asReadOnlyBuffer();
        // From 0, so all bytes up to the limit are copied whatever position the buffer had.
        buffer.position(0);
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return new ResourceRef(bytes);
    }
}
