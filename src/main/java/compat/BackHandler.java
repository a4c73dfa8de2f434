package compat;

/**
 * A view that reacts to the predictive back gesture.
 */
public interface BackHandler {
}
