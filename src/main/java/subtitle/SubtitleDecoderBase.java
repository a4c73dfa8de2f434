package subtitle;

import java.util.ArrayDeque;

/**
 * A CEA caption decoder's pool of free output buffers.
 */
public class SubtitleDecoderBase {
    /**
     * ArrayDeque rejects null, so only real buffers can be pooled.
     */
    public final ArrayDeque<cue.CueBuffer> available = new ArrayDeque<>();
}
