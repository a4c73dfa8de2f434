package config;

/**
 * The id of the configuration in use.
 */
public final class ConfigStore {
    /**
     * 0 until something sets it; nothing here checks the value.
     */
    public static int cid;

    public static int getCid() {
        return cid;
    }
}
