package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** A cascading popup: the menus it shows, outermost first, and the handler of hover tasks. */
public final class DeviceAdapterHolder {
    /**
     * Hover tasks post to the main looper, so they run on the UI thread.
     */
    public final Handler subMenuHoverHandler = new Handler(Looper.getMainLooper());
    /**
     * Outermost menu first, so the menu after an entry is the one it opened.
     */
    public final List<ShowingMenuInfo> showingMenus = new ArrayList<>();
}
