package task;

/**
 * Maps playback positions to stream positions.
 */
public interface SeekIndex {
}
