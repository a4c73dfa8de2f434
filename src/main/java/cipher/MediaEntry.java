package cipher;

/**
 * A media item; its local configuration carries the DRM settings.
 */
public class MediaEntry {

    public LocalConfig localConfig = new LocalConfig();

    public static class LocalConfig {
        /**
         * Null until set, so readers must check before use.
         */
        public DrmConfig drmConfig;
    }
}
