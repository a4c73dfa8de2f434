package delegate;

/**
 * The object a delegate holder acts for.
 */
public interface DelegateTarget {
}
