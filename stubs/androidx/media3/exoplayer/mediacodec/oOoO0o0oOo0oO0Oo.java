// Stand-in for media3's queued codec input parameters.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodec;

public final class oOoO0o0oOo0oO0Oo {
    public int oOoOoOoOoOoOoO0o;
    public int oOo0oOo0Oo0oO0Oo;
    public long oOoOoOo0O0O0oO0o;
    public int oOoO0o0oOo0oO0Oo;
    public final MediaCodec.CryptoInfo oOoOoOo0oOo0o0oO = new MediaCodec.CryptoInfo();
}
