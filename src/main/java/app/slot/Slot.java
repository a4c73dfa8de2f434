package app.slot;

/**
 * A DRM session slot handed along with session events.
 */
public final class Slot {
}
