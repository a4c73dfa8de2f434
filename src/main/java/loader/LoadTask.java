package loader;

/**
 * It has no methods and only types the loadable passed to LoadCallback.
 */
public interface LoadTask {
}
