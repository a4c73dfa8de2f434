// Stand-in for media3's PlaybackVideoGraphWrapper: the posted call releases it.
package androidx.media3.exoplayer.video;

public class PlaybackVideoGraphWrapper {
    public boolean released;

    public static void oOo0oOo0Oo0oO0Oo(PlaybackVideoGraphWrapper wrapper) {
        wrapper.released = true;
    }
}
