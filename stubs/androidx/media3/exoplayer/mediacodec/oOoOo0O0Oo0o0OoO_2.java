// Stand-in for media3's AsynchronousMediaCodecCallback: pending flushes, shutdown flag and the flush outcome.
package androidx.media3.exoplayer.mediacodec;

public class oOoOo0O0Oo0o0OoO_2 {
    public final Object oOoOoOoOoOoOoO0o = new Object();
    public boolean oOoOoOo0oO0oO0o0;
    public long oOoOoO0oOoO0OoOo;
    public IllegalStateException error;
    public int flushes;

    public void oOoOoOoOoOoOoO0o() {
        flushes++;
    }

    public void oOo0oOo0Oo0oO0Oo(IllegalStateException e) {
        error = e;
    }
}
