package prefs;

/**
 * The settings' event subscriber, registered on the event bus once the settings are loaded.
 */
public final class ActionHandler {
}
