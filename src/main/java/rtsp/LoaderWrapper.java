package rtsp;

/**
 * One track's loader in an RTSP period.
 */
public class LoaderWrapper {
    public final LoadInfo loadInfo;
    public boolean canceled;

    public LoaderWrapper(RtpLoadable loadable) {
        // Each wrapper has its own LoadInfo around the loadable.
        this.loadInfo = new LoadInfo(loadable);
    }

    /**
     * Only sets canceled. Nothing here stops the loadable itself.
     */
    public void cancel() {
        canceled = true;
    }

    public static final class LoadInfo {
        public final RtpLoadable loadable;

        LoadInfo(RtpLoadable loadable) {
            this.loadable = loadable;
        }
    }
}
