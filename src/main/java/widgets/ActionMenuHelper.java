package widgets;

import menu.MenuModel;
import menu.PresenterCallback;

/** An action menu presenter: its menu, the open sub-menu and the callback told of both. */
public final class ActionMenuHelper {
    public final MenuModel menu;
    public PresenterCallback callback;
    /**
     * Id of the item whose sub-menu was last opened.
     */
    public int openSubMenuId;

    public ActionMenuHelper(MenuModel menu) {
        this.menu = menu;
    }
}
