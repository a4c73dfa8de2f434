package events;

/**
 * Adds nothing to PlaybackListener; it only gives that listener another type.
 */
public interface EventCallback extends PlaybackListener {
}
