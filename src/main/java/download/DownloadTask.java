package download;

/**
 * A download and its settings; config.callback is told of its outcome.
 */
public final class DownloadTask {
    public final Config config;

    /**
     * The callback is wrapped once; neither config nor its callback is replaced afterwards.
     */
    public DownloadTask(Object callback) {
        this.config = new Config(callback);
    }

    public static final class Config {
        public final Object callback;

        Config(Object callback) {
            this.callback = callback;
        }
    }
}
