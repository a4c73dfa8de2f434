package playerholders;

/**
 * A player screen that an artwork target updates: LiveActivity or VideoActivity.
 */
public interface ActivityRef {
}
