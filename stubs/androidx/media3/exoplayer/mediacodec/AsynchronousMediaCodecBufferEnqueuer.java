// Stand-in for media3's AsynchronousMediaCodecBufferEnqueuer: codec, first error, condition and params pool.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class AsynchronousMediaCodecBufferEnqueuer {
    /** Held while queueing secure input. */
    public static final Object QUEUE_SECURE_LOCK = new Object();
    public static final ArrayDeque<MessageParams> MESSAGE_PARAMS_INSTANCE_POOL = new ArrayDeque<>();

    public final MediaCodec codec;
    public final AtomicReference pendingRuntimeException = new AtomicReference();
    public final ConditionVariable conditionVariable = new ConditionVariable();

    public AsynchronousMediaCodecBufferEnqueuer(MediaCodec codec) {
        this.codec = codec;
    }

    /** Returns params to the pool. */
    public static void recycleMessageParams(MessageParams params) {
        synchronized (MESSAGE_PARAMS_INSTANCE_POOL) {
            MESSAGE_PARAMS_INSTANCE_POOL.add(params);
        }
    }

    /** The queued codec input parameters. */
    public static final class MessageParams {
        public int index;
        public int size;
        public long presentationTimeUs;
        public int flags;
        public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    }
}
