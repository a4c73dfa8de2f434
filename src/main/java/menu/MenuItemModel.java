package menu;

/** One item of a menu. */
public final class MenuItemModel {
    /**
     * Fixed at construction. The item holds nothing else.
     */
    public final int itemId;

    public MenuItemModel(int itemId) {
        this.itemId = itemId;
    }
}
