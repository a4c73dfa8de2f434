package widgets;

import android.view.MenuItem;

import menu.MenuModel;

/** Callback of a menu: item selection and mode changes. */
public interface MenuItemCallback {
    /**
     * True when some handler took the selection; false lets it go on.
     */
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void dispatchMenuChanged(MenuModel menu);
}
