// Stand-in for media3's codec score function (MediaCodecUtil.ScoreProvider).
package androidx.media3.exoplayer.mediacodec;

public interface OoOoOo0oO0oOoO0O_2 {
    int oOoO0o0oOo0oO0Oo(Object codecInfo);
}
