package menu;

/** Told when a presenter's menu closes or opens a sub-menu. */
public interface PresenterCallback {
    /**
     * Reports that menu closed, and whether the whole cascade is closing with it.
     */
    void onTransitionUpdate(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
