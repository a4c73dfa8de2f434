package config;

/**
 * The live lists and groups configured now.
 */
public final class ConfigHolder {
    /**
     * Public and not final, so callers may swap either object at any time.
     */
    public static ListConfig listConfig = new ListConfig();
    public static GroupConfig groupConfig = new GroupConfig();
}
