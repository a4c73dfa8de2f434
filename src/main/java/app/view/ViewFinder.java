package app.view;

/**
 * Finds a view by id below the given root's children, or null: lookup.ViewFinder under the name
 * that the settings list uses.
 */
public final class ViewFinder extends lookup.ViewFinder {
}
