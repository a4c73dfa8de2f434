package compat;

/**
 * The back callback for Android 14 and later: back events with progress.
 */
public class Api34Callback extends Api33Callback {
}
