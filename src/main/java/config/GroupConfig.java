package config;

/**
 * Same items and current as ListConfig; it adds nothing of its own.
 */
public class GroupConfig extends ListConfig {
}
