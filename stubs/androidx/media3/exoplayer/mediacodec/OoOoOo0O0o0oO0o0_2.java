// Stand-in for media3's asynchronous MediaCodec buffer enqueuer: codec, first error, condition and params pool.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class OoOoOo0O0o0oO0o0_2 {
    /** Held while queueing secure input. */
    public static final Object OoOoO0O0o0oOoO0O = new Object();
    public static final ArrayDeque<oOoO0o0oOo0oO0Oo> pool = new ArrayDeque<>();

    public final MediaCodec oOoOoOoOoOoOoO0o;
    public final AtomicReference oOoOoOo0O0O0oO0o = new AtomicReference();
    public final Condition oOoO0o0oOo0oO0Oo = new Condition();

    public OoOoOo0O0o0oO0o0_2(MediaCodec codec) {
        this.oOoOoOoOoOoOoO0o = codec;
    }

    /** Returns params to the pool. */
    public static void OoOoOo0O0o0oO0o0(oOoO0o0oOo0oO0Oo params) {
        synchronized (pool) {
            pool.add(params);
        }
    }

    public static final class Condition extends ConditionVariable {
        public void oOoOoOo0oOo0o0oO() {
            open();
        }
    }
}
