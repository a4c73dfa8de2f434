package menu;

/** A sub-menu opened from an item of its parent menu. */
public final class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final MenuItemModel item;

    public SubMenuModel(MenuModel parentMenu, MenuItemModel item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    /**
     * Follows parent links up to the menu that is its own root. A null parent throws.
     */
    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
