package menu;

/** A menu that a cascading popup shows. */
public final class ShowingMenuInfo {
    /**
     * Fixed for this entry's life, so showing another menu needs a new entry.
     */
    public final MenuModel menu;

    public ShowingMenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
