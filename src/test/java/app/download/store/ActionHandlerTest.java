package app.download.store;

import static org.junit.Assert.*;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentMenuProvider;
import com.google.android.material.behavior.SwipeDismissBehavior;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import flags.FlagList;
import inspection.Inspection;
import interception.InterceptorContext;
import migration.SchemaMigration;
import nodes.ElementNode;
import okhttp3.Response;
import nodes.TextLeaf;
import parser.TagInfo;
import state.InterceptorState;
import viewcompat.WindowInsetsWrapper;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class ActionHandlerTest {
    private final android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();

    @Test
    public void storeUpdateInsertsAnUnsavedItem() {
        database.DatabaseHelper helper = new database.DatabaseHelper(context);
        model.DownloadItem item = new model.DownloadItem("http://h/a.m3u8");
        // An unsaved item is inserted and marked saved.
        new ActionHandler(helper).updateTaskInfo(item);
        assertTrue(item.saved);
        assertTrue(ActionHandler.taskInfoExists(helper.getReadableDatabase(), item));
        // Lookup matches by URL, so another URL is absent.
        assertFalse(ActionHandler.taskInfoExists(helper.getReadableDatabase(), new model.DownloadItem("http://h/b")));
        model.DownloadItem failed = new model.DownloadItem("http://h/c");
        // A fresh in-memory database has no tables, so the insert fails and saved stays false.
        ActionHandler.insertTaskInfo(android.database.sqlite.SQLiteDatabase.create(null), failed);
        assertFalse(failed.saved);
    }

    @Test
    public void metadataFlagsAndMigrations() {
        ActionHandler metadata = new ActionHandler(18);
        metadata.putString("android.media.metadata.TITLE", "t");
        assertEquals("t", ((android.os.Bundle) metadata.target).getCharSequence("android.media.metadata.TITLE"));
        // DURATION is a long key, so putting a string is rejected.
        assertThrows(IllegalArgumentException.class, () -> metadata.putString("android.media.metadata.DURATION", "1"));
        ActionHandler flags = new ActionHandler(17);
        flags.setCheckedState(3, true);
        // Checking adds the id, and unchecking removes it.
        flags.setCheckedState(4, false);
        assertTrue(((FlagList) flags.target).contains(3));
        assertFalse(((FlagList) flags.target).contains(4));
        ActionHandler migrations = new ActionHandler(0);
        SchemaMigration a = new SchemaMigration(1, 3), b = new SchemaMigration(1, 2), c = new SchemaMigration(1, 3);
        // Migrations are grouped by start and then end version. c replaces a for the same 1→3
        // pair, and sorting puts 2 first.
        migrations.addMigrations(a, b, c);
        TreeMap<Integer, SchemaMigration> from1 = ((LinkedHashMap<Integer, TreeMap<Integer, SchemaMigration>>) migrations.target).get(1);
        assertEquals(2, (int) from1.firstKey());
        assertSame(c, from1.get(3));
    }

    @Test
    public void menuCallbacks() {
        menu.DeviceAdapterHolder popup = new menu.DeviceAdapterHolder();
        menu.MenuModel root = new menu.MenuModel(), shown = new menu.MenuModel();
        popup.showingMenus.add(new menu.ShowingMenuInfo(root));
        popup.showingMenus.add(new menu.ShowingMenuInfo(shown));
        ActionHandler hover = new ActionHandler(popup);
        hover.scheduleItem(root, new menu.MenuItemModel(1));
        // The hover close is delayed: not closed at 199 ms, closed at 200.
        ShadowLooper.idleMainLooper(199, TimeUnit.MILLISECONDS);
        assertFalse(shown.closed);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(shown.closed);
        widgets.ActionMenuHelper presenter = new widgets.ActionMenuHelper(root);
        ActionHandler callback = new ActionHandler(presenter);
        menu.SubMenuModel sub = new menu.SubMenuModel(root, new menu.MenuItemModel(7));
        // Returns false, but records the sub-menu item's id, 7.
        assertFalse(callback.onOpenSubMenu(sub));
        assertEquals(7, presenter.openSubMenuId);
        // Passing true for the sub-menu closes its root menu.
        callback.onTransitionUpdate(sub, true);
        assertTrue(root.closed);
        ActionMenuView view = new ActionMenuView(context);
        Toolbar toolbar = new Toolbar(context);
        view.mOnMenuItemClickListener = new widgets.MenuCallbackAdapter(toolbar);
        FragmentManager manager = new FragmentManager();
        toolbar.mMenuHostHelper.mMenuProviders.add(new FragmentMenuProvider(manager));
        ActionHandler menuView = new ActionHandler(view);
        // Stays unhandled until a menu provider reports it handled.
        assertFalse(menuView.onMenuItemSelected(root, null));
        manager.menuHandled = true;
        assertTrue(menuView.onMenuItemSelected(root, null));
    }

    @Test
    public void headerReader() throws IOException {
        ActionHandler reader = new ActionHandler(new java.io.ByteArrayInputStream(new byte[] {0x12, 0x34, (byte) 0xff, 1, 2, 3, 4, 5}));
        // Big-endian: bytes 0x12, 0x34 read as 0x1234.
        assertEquals(0x1234, reader.readUnsignedShort());
        assertEquals(255, reader.readShort());
        assertEquals(2, reader.skip(2));
        byte[] buf = new byte[4];
        // Asks for 4 with only 3 left, and returns the count actually read.
        assertEquals(3, reader.read(buf, 4));
        assertEquals(5, buf[2]);
        // At end of stream, reading throws rather than returning a value.
        assertThrows(stream.EndOfStreamException.class, reader::readShort);
    }

    @Test
    public void httpCallbackForwards() {
        Object[] got = new Object[2];
        ActionHandler callback = new ActionHandler(new network.ResponseHandler() {
            public void handleFailure(IOException e) { got[0] = e; }
            public void handleResponse(Response response) { got[1] = response; }
        });
        IOException error = new IOException("down");
        Response response = new Response.Builder().request(new okhttp3.Request.Builder().url("http://localhost/").build())
                .protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK").build();
        // The call argument is not used, so null is accepted on both paths.
        callback.onFailure(null, error);
        callback.onResponse(null, response);
        assertSame(error, got[0]);
        assertSame(response, got[1]);
    }

    @Test
    public void htmlToText() {
        ElementNode body = new ElementNode(new TagInfo("body", true));
        ElementNode p = new ElementNode(new TagInfo("p", true));
        ElementNode pre = new ElementNode(new TagInfo("pre", true));
        // Outside pre, leading, trailing and repeated whitespace collapses; pre keeps its double
        // space.
        body.append(new TextLeaf("  Hello \n  world")).append(p).append(new TextLeaf("after")).append(pre);
        p.append(new TextLeaf("para"));
        pre.append(new TextLeaf("a  b"));
        StringBuilder out = new StringBuilder();
        walk(new ActionHandler(out), body);
        assertEquals("Hello world para after a  b", out.toString().trim());
    }

    /**
     * Depth-first walk: separator on entry, node text after the children.
     */
    private static void walk(ActionHandler visitor, nodes.TreeNode node) {
        visitor.appendSeparator(node, 0);
        if (node instanceof ElementNode) {
            for (nodes.TreeNode child : ((ElementNode) node).children) walk(visitor, child);
        }
        visitor.appendNodeText(node, 0);
    }

    @Test
    public void interceptorChainStopsAtFirstBlock() {
        int[] runs = new int[1];
        // pass sets status 1 and continues; block sets status 2 and stops the chain.
        intercept.Interceptor pass = (i, s, c, r, st) -> { runs[0]++; st.status.code = 1; return false; };
        intercept.Interceptor block = (i, s, c, r, st) -> { runs[0]++; st.status.code = 2; return true; };
        // The null slot is skipped and the last pass never runs, so two runs in all.
        InterceptorState state = new InterceptorState(new chain.InterceptorChain(pass, null, block, pass));
        Inspection inspection = new Inspection();
        inspection.pendingCount = 5;
        assertTrue(new ActionHandler(new hosting.InterceptorHost(state, new InterceptorContext())).runInterceptors(inspection, 0, false));
        assertEquals(2, runs[0]);
        assertEquals(2, inspection.lastStatus);
        // The status of the last interceptor run is kept, and pending resets to 0.
        assertEquals(0, inspection.pendingCount);
    }

    @Test
    public void viewRoles() {
        View child = new View(context);
        child.layout(0, 0, 40, 10);
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        // With swipeDirection 1, the view slides to -40, its full width, and fades to alpha 0.
        behavior.swipeDirection = 1;
        assertTrue(new ActionHandler(behavior).slideOutView(child));
        assertEquals(-40, child.getLeft());
        assertEquals(0f, child.getAlpha(), 0f);
        CoordinatorLayout layout = new CoordinatorLayout(context);
        View fits = new View(context);
        fits.setFitsSystemWindows(true);
        layout.addView(fits, new layout.CoordinatorParams(1, 1));
        WindowInsetsWrapper insets = new WindowInsetsWrapper(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build());
        assertSame(insets, new ActionHandler(layout).onApplyWindowInsets(layout, insets));
        assertSame(insets, layout.mLastInsets);
        // A child that fits system windows makes the layout keep the insets and draw the
        // status-bar background.
        assertTrue(layout.mDrawStatusBarBackground);
        assertFalse(layout.willNotDraw());
        DialogFragment fragment = new DialogFragment();
        fragment.view = new View(context);
        fragment.mDialog = new android.app.Dialog(context);
        // The first change attaches the fragment's view to the dialog.
        new ActionHandler(fragment).onChanged(new Object());
        assertNotNull(fragment.view.getParent());
        // A second change, with the view already attached, throws.
        assertThrows(IllegalStateException.class, () -> new ActionHandler(fragment).onChanged(new Object()));
    }
}
