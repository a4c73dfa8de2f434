package listener;

/**
 * Told of each clock tick.
 */
public interface TickListener {
}
