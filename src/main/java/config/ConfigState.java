package config;

/**
 * The id of the config in use.
 */
public final class ConfigState {
    /**
     * 0 until something sets it; nothing here checks the value.
     */
    public static int cid;

    public static int getCid() {
        return cid;
    }
}
