package repo;

/**
 * A marker type with no methods.
 */
public interface Cache {
}
