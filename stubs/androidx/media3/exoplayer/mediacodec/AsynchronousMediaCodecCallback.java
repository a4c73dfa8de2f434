// Stand-in for media3's AsynchronousMediaCodecCallback: pending flushes, shutdown flag and the flush outcome.
package androidx.media3.exoplayer.mediacodec;

public class AsynchronousMediaCodecCallback {
    public final Object lock = new Object();
    public boolean shutDown;
    public long pendingFlushCount;
    public IllegalStateException error;
    public int flushes;

    public void flushInternal() {
        flushes++;
    }

    public void setInternalException(IllegalStateException e) {
        error = e;
    }
}
