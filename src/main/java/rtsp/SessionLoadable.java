package rtsp;

/**
 * Adds nothing to LoadTask.
 */
public interface SessionLoadable extends loader.LoadTask {
}
