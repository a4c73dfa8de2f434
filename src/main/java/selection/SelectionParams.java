package selection;

/**
 * The track selector's parameters.
 */
public class SelectionParams {
}
