package widgets;

/** Listener for clicks on an action menu's items. */
public interface MenuItemClickListener {
}
