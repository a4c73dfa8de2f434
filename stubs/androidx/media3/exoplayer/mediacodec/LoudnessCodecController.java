// Stand-in for media3's LoudnessCodecController, holding its default loudness parameter updater.
package androidx.media3.exoplayer.mediacodec;

public final class LoudnessCodecController {

    /** The default updater, which leaves the parameters as they are. */
    public static final class LoudnessParameterUpdater {

        public static final LoudnessParameterUpdater DEFAULT = new LoudnessParameterUpdater();

        private LoudnessParameterUpdater() {
        }
    }
}
