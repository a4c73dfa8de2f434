package util;

/**
 * A listener event, as app.dispatch.TrackSelector.
 */
public interface ListenerEvent extends app.dispatch.TrackSelector {
}
