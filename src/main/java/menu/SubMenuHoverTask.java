package menu;

/** Runs after a hover delay: closes the menu shown after the hovered one. */
public final class SubMenuHoverTask implements Runnable {
    public final Object listener;
    public final ShowingMenuInfo next;
    public final MenuItemModel item;
    public final MenuModel menu;

    public SubMenuHoverTask(Object listener, ShowingMenuInfo next, MenuItemModel item, MenuModel menu) {
        this.listener = listener;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        // With no menu shown after the hovered one, there is nothing to close.
        if (next != null) {
            // Passes false, so this close is not reported as the whole cascade closing.
            next.menu.close(false);
        }
    }
}
