package compat;

/**
 * The back callback for Android 13: back events without progress.
 */
public class Api33Callback {
}
