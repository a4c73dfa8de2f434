/*
 * Pairs an Item with its list position as one immutable value.
 */
package app.tasks;

import app.model.Item;

public final class ItemBinding {
    public final int position;
    public final Item view;

    public ItemBinding(Item item, int position) {
        this.view = item;
        this.position = position;
    }
}
