package menu;

/** Hover enter and exit on a menu's items. */
public interface ItemHoverListener {
    /**
     * Hover enter on an item of menu. cancelPendingCallbacks is its exit.
     */
    void scheduleItem(MenuModel menu, MenuItemModel item);

    void cancelPendingCallbacks(MenuModel menu, MenuItemModel item);
}
