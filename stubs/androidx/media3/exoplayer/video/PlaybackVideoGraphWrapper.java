// Stand-in for media3's PlaybackVideoGraphWrapper: the posted call releases it.
package androidx.media3.exoplayer.video;

public class PlaybackVideoGraphWrapper {
    public boolean released;

    /**
     * Only sets a flag; media3's release frees the video graph.
     */
    public void release() {
        released = true;
    }
}
