// Stand-in for media3's default loudness parameter updater, which leaves the parameters as they are.
package androidx.media3.exoplayer.mediacodec;

public final class oOo0oO0o0O0O0Oo0_2 {

    public static final oOo0oO0o0O0O0Oo0_2 oOo0oO0o0O0O0Oo0 = new oOo0oO0o0O0O0Oo0_2();

    private oOo0oO0o0O0O0Oo0_2() {
    }
}
