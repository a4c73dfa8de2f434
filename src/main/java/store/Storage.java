package store;

/**
 * A marker with no methods. Implementers only declare the type.
 */
public interface Storage {
}
