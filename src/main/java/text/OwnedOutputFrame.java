package text;

import codec.BaseBufferDecoder;

/**
 * A subtitle output frame that goes back to its decoder when released.
 */
public final class OwnedOutputFrame extends TextOutputFrame {
    private final BaseBufferDecoder owner;

    public OwnedOutputFrame(BaseBufferDecoder owner) {
        this.owner = owner;
    }

    /**
     * Gives this frame back to the decoder passed at construction.
     */
    public void release() {
        owner.releaseOutputBuffer(this);
    }
}
