package provider;

/**
 * A marker type with no methods.
 */
public interface Source {
}
