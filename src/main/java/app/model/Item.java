package app.model;

/**
 * A list item.
 */
public class Item {
}
