package widgets;

import androidx.appcompat.widget.Toolbar;

import menu.MenuModel;

/** Hands an action menu's events on to the toolbar that owns it. */
public class MenuCallbackAdapter implements MenuItemClickListener {
    public final Toolbar target;
    public MenuModel changed;

    public MenuCallbackAdapter(Toolbar target) {
        this.target = target;
    }

    /**
     * Only records the menu; nothing is passed on to target here.
     */
    public void dispatchMenuChanged(MenuModel menu) {
        changed = menu;
    }
}
