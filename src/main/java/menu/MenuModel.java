package menu;

/** A menu; a root menu is its own root. */
public class MenuModel {
    public boolean closed;

    public MenuModel getRootMenu() {
        return this;
    }

    /**
     * Sets closed whatever allMenusAreClosing says. A second call changes nothing.
     */
    public void close(boolean allMenusAreClosing) {
        closed = true;
    }
}
