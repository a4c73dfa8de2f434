/*
 * Wraps one untyped target object and implements many callback interfaces by casting that target
 * to whatever type each method needs, so each instance is only usable through the methods that
 * match the object it was built with. A method whose cast does not fit the target throws
 * ClassCastException. The constructors choose the target: a caller-supplied object, a fresh
 * ParserState, or a FlagList, Bundle or LinkedHashMap picked by kind. The database methods keep
 * rows of video_download_info keyed by video_url in step with DownloadItem objects. Other methods
 * read from an InputStream, build text into a StringBuilder, or forward menu, inset and fragment
 * events to the target.
 */
package app.download.store;

import viewcompat.InsetsListener;
import viewcompat.ViewHelper;
import viewcompat.WindowInsetsImpl;
import viewcompat.WindowInsetsWrapper;

import interception.InterceptorContext;

import chain.InterceptorChain;

import control.PlayerControlView;

import database.DatabaseHelper;

import model.DownloadItem;

import flags.FlagList;

import hosting.InterceptorHost;

import inspection.Inspection;

import intercept.Interceptor;

import layout.CoordinatorParams;

import parser.ParserConfig;
import parser.ParserState;
import parser.TagInfo;

import state.InterceptorState;

import widgets.ActionMenuHelper;
import widgets.MenuCallbackAdapter;
import widgets.MenuItemCallback;
import widgets.MenuItemClickListener;
import widgets.ProgressListener;

import menu.DeviceAdapterHolder;
import menu.ItemHoverListener;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.ShowingMenuInfo;
import menu.SubMenuHoverTask;
import menu.SubMenuModel;

import migration.SchemaMigration;

import nodes.CDataLeaf;
import nodes.ElementNode;
import nodes.TextLeaf;
import nodes.TreeNode;

import network.ResponseHandler;

import text.TextUtil;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentMenuProvider;
import androidx.fragment.app.ItemContainer;
import androidx.lifecycle.Observer;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import stream.EndOfStreamException;
import stream.StreamSource;

import traversal.TreeVisitor;

import actions.ViewCommand;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ActionHandler implements PlayerControlView, Callback, PresenterCallback,
        ItemHoverListener, ProgressListener, MenuItemCallback, TreeVisitor, InsetsListener,
        Observer, ViewCommand, StreamSource {
  /**
   * The single backing object; its runtime type must match the cast made by whichever method is
   * called, and it is reassigned by nothing after construction.
   */
  public Object target;

  public ActionHandler(Object target)
  {
    this.target = target;
  }

  // The configuration is not used; a fresh state is always created.
  public ActionHandler(ParserConfig config)
  {
    target = new ParserState(0);
  }

  // The kind selects which backing object this instance wraps.
  public ActionHandler(int kind)
  {
    // Kind 17 yields the FlagList that setCheckedState expects, 18 the Bundle that putString
    // expects, and any other value the LinkedHashMap that addMigrations expects.
    switch (kind){
      case 17:
        target = new FlagList(4);
        return;
      case 18:
        target = new Bundle();
        return;
      default:
        target = new LinkedHashMap<>();
        return;
    }
  }

  /**
   * Leaves target null, so every method that dereferences the target throws NullPointerException
   * until target is assigned.
   */
  public ActionHandler()
  {
  }

  /**
   * Needs a DatabaseHelper target and acts as an upsert: an item already saved, or one whose url
   * is found by taskInfoExists, is updated in place; otherwise insertTaskInfo adds it. A null
   * database makes the call do nothing.
   */
  public void updateTaskInfo(DownloadItem DownloadItem)
  {
    SQLiteDatabase sQLiteDatabase = ((DatabaseHelper) target).getWritableDatabase();
    if (sQLiteDatabase == null)
    {
      return;
    }
    else if ((DownloadItem.saved) || (taskInfoExists(sQLiteDatabase, DownloadItem)))
    {
      sQLiteDatabase.beginTransaction();
      try
      {
        ContentValues values = new ContentValues();
        values.put("mime_type", DownloadItem.mimeType);
        values.put("task_state", Integer.valueOf(DownloadItem.taskState));
        values.put("video_type", Integer.valueOf(DownloadItem.videoType));
        values.put("percent", Float.valueOf(DownloadItem.percent));
        values.put("cached_length", Long.valueOf(DownloadItem.cachedLength));
        values.put("total_length", Long.valueOf(DownloadItem.totalLength));
        values.put("cached_ts", Integer.valueOf(DownloadItem.cachedTs));
        values.put("total_ts", Integer.valueOf(DownloadItem.totalTs));
        values.put("completed", Boolean.valueOf(DownloadItem.completed));
        values.put("file_name", DownloadItem.fileName);
        values.put("file_path", DownloadItem.filePath);
        values.put("cover_url", DownloadItem.coverUrl);
        values.put("cover_path", DownloadItem.coverPath);
        values.put("video_title", DownloadItem.videoTitle);
        values.put("group_name", DownloadItem.groupName);
        // Rows are matched on video_url only; if none matches, nothing changes and the transaction
        // still commits.
        sQLiteDatabase.update("video_download_info", values, "video_url = ?", new String[] {
                DownloadItem.url });
        // Reached only when update did not throw; otherwise endTransaction in the finally block
        // rolls the transaction back.
        sQLiteDatabase.setTransactionSuccessful();
      }
      catch (Exception e)
      {
        // Failures are only logged, so the caller cannot tell a failed update from a successful
        // one.
        Log.w("video_downloader", "updateVideoDownloadInfo failed, exception = " + e.getMessage());
      }
      finally
      {
        sQLiteDatabase.endTransaction();
      }
    }
    else
    {
      insertTaskInfo(sQLiteDatabase, DownloadItem);
    }
    return;
  }
  /**
   * Queries every column of the rows whose video_url matches, then reads the first column of the
   * first row as a long and reports a match only when that value is above zero. No matching row,
   * or any exception during the query, yields false, which sends updateTaskInfo down the insert
   * path.
   */
  public static boolean taskInfoExists(SQLiteDatabase sQLiteDatabase, DownloadItem DownloadItem)
  {
    Cursor cursor = null;
    boolean isExist = false;
    try
    {
      cursor = sQLiteDatabase.query(
              "video_download_info",
              null,
              "video_url = ?",
              new String[] { DownloadItem.url + "" },
              null,
              null,
              null,
              null);
      if ((cursor != null) && (cursor.moveToFirst()))
      {
        long count = cursor.getLong(0);
        if (count > 0) {
          isExist = true;
        }
      }
    }
    catch (Exception e)
    {
      Log.w("video_downloader", "isTaskInfoExistInTable query failed, exception = " + e.getMessage());
    }
    finally
    {
      // The cursor is closed on every path, including after a failed query.
      if (cursor != null) {
        cursor.close();
      }
    }
    return isExist;
  }

  /**
   * Runs in its own transaction; insertOrThrow raises on a constraint violation, which is caught
   * and logged, and endTransaction then rolls back.
   */
  public static void insertTaskInfo(SQLiteDatabase sQLiteDatabase, DownloadItem DownloadItem)
  {
    sQLiteDatabase.beginTransaction();
    try
    {
      ContentValues itemValues = new ContentValues();
      itemValues.put("video_url", DownloadItem.url);
      itemValues.put("mime_type", DownloadItem.mimeType);
      itemValues.put("download_time", Long.valueOf(DownloadItem.downloadTime));
      itemValues.put("percent", Float.valueOf(DownloadItem.percent));
      itemValues.put("task_state", Integer.valueOf(DownloadItem.taskState));
      itemValues.put("video_type", Integer.valueOf(DownloadItem.videoType));
      itemValues.put("cached_length", Long.valueOf(DownloadItem.cachedLength));
      itemValues.put("total_length", Long.valueOf(DownloadItem.totalLength));
      itemValues.put("cached_ts", Integer.valueOf(DownloadItem.cachedTs));
      itemValues.put("total_ts", Integer.valueOf(DownloadItem.totalTs));
      itemValues.put("completed", Boolean.valueOf(DownloadItem.completed));
      itemValues.put("file_name", DownloadItem.fileName);
      itemValues.put("file_path", DownloadItem.filePath);
      itemValues.put("cover_url", DownloadItem.coverUrl);
      itemValues.put("cover_path", DownloadItem.coverPath);
      itemValues.put("video_title", DownloadItem.videoTitle);
      itemValues.put("group_name", DownloadItem.groupName);
      // Unlike the update path, the insert writes video_url and download_time.
      sQLiteDatabase.insertOrThrow("video_download_info", null, itemValues);
      sQLiteDatabase.setTransactionSuccessful();
      // Only a committed insert marks the item saved; after a failure later calls insert again.
      DownloadItem.saved = true;
    }
    catch (Exception e)
    {
      Log.w("video_downloader", "insertVideoDownloadInfo failed, exception = " + e.getMessage());
    }
    finally
    {
      sQLiteDatabase.endTransaction();
    }
  }


  /**
   * Needs a Bundle target. A key listed in METADATA_KEYS_TYPE is accepted only when its registered
   * type is 1; keys absent from that map are stored without a check. The value is stored as a
   * CharSequence.
   */
  public void putString(String key, String value)
  {
    if (MediaMetadataCompat.METADATA_KEYS_TYPE.containsKey(key) && ((Integer) MediaMetadataCompat.METADATA_KEYS_TYPE.getOrDefault(key, null)).intValue() != 1) {
      throw new IllegalArgumentException("The " + key + " key cannot be used to put a String");
    } else {
      Bundle bundle=(Bundle) target;
      bundle.putCharSequence(key, value);
    }
  }

  @Override
  public void onValueChanged(int currentTerminalState) {

  }

  /**
   * Needs a LinkedHashMap target that maps a start version to a TreeMap keyed by end version. For
   * example, migrations 1→2 and 1→3 share the TreeMap under key 1, ordered {2, 3}. A second
   * migration with the same start and end replaces the first after logging a warning.
   */
  public void addMigrations(SchemaMigration... migrations) {
    for (SchemaMigration migration : migrations) {
      int start = migration.startVersion;
      LinkedHashMap<Integer, TreeMap<Integer, SchemaMigration>> databaseVersionToMigrationMap = (LinkedHashMap<Integer, TreeMap<Integer, SchemaMigration>>) target;
      TreeMap<Integer, SchemaMigration> value = databaseVersionToMigrationMap.get(start);
      if (value == null) {
        value = new TreeMap<>();
        databaseVersionToMigrationMap.put(start, value);
      }

      TreeMap<Integer, SchemaMigration> migrationMap = value;
      int end = migration.endVersion;
      if (migrationMap.containsKey(end)) {
        Log.w("ROOM", "Overriding migration " + migrationMap.get(end) + " with " + migration);
      }

      migrationMap.put(end, migration);
    }

  }

  @Override
  public void onProgressChanged(int newProgress, float itemsPerStep) {
    
  }

  @Override
  public void onStateChanged(int newState) {

  }

  @Override
  public void refreshItems() {
    ((ItemContainer)target).refreshItems();
  }

  /**
   * Needs a DeviceAdapterHolder target. Finds the menu in showingMenus by identity, then posts a
   * SubMenuHoverTask that carries the next showing menu, or null when this menu is last, to run
   * 200 ms later.
   */
  @Override
  public void scheduleItem(MenuModel menu, MenuItemModel item)
  {
    DeviceAdapterHolder deviceAdapterHolder=(DeviceAdapterHolder)target;
    // A null token clears every pending callback, so at most one hover task is queued after this
    // call.
    deviceAdapterHolder.subMenuHoverHandler.removeCallbacksAndMessages(null);
    int i = -1;
    for (int j = 0, k = deviceAdapterHolder.showingMenus.size(); j < k; j++)
    {
      ShowingMenuInfo holder = (ShowingMenuInfo) deviceAdapterHolder.showingMenus.get(j);
      if (menu == holder.menu)
      {
        i = j;
        break;
      }
    }
    // A menu that is not currently showing gets no task, but the earlier tasks have already been
    // cleared.
    if (i == -1)
    {
      return;
    }
    int j = i + 1;
    ShowingMenuInfo nextInfo = null;
    if (j < deviceAdapterHolder.showingMenus.size())
    {
      nextInfo = (ShowingMenuInfo) deviceAdapterHolder.showingMenus.get(j);
    }
    SubMenuHoverTask callback = new SubMenuHoverTask(this, nextInfo, item, menu);
    // The menu is the token, which lets cancelPendingCallbacks remove just this menu's task.
    deviceAdapterHolder.subMenuHoverHandler.postAtTime(callback, menu, SystemClock.uptimeMillis() + 200L);
  }

  @Override
  public void onTransitionUpdate(MenuModel menu, boolean isReverse) {
    // For a submenu the whole root menu of its parent is closed before the event is forwarded.
    if ((menu instanceof SubMenuModel))
    {
      ((SubMenuModel)menu).parentMenu.getRootMenu().close(false);
    }
    PresenterCallback callback = ((ActionMenuHelper)target).callback;
    if (callback != null)
    {
      callback.onTransitionUpdate(menu, isReverse);
    }
  }

  /**
   * Needs an ActionMenuHelper target. The helper's own root menu is refused with false; any other
   * menu is cast to SubMenuModel, so passing a plain menu throws. Without a callback the submenu
   * id is still recorded and the method returns false.
   */
  @Override
  public boolean onOpenSubMenu(MenuModel transition)
  {
    ActionMenuHelper helper=(ActionMenuHelper)target;
    boolean handled = false;
    if (transition == helper.menu)
    {
      return false;
    }
    helper.openSubMenuId = ((SubMenuModel)transition).item.itemId;
    PresenterCallback callback = helper.callback;
    if (callback != null)
    {
      handled = callback.onOpenSubMenu(transition);
    }
    return handled;
  }

  /**
   * Returns one byte in the range 0–255 as a short; end of stream throws EndOfStreamException
   * instead of returning -1.
   */
  @Override
  public short readShort() throws IOException {
    int itemValue=((InputStream)target).read();
    if(itemValue==-1)
    {
        throw new EndOfStreamException();
    }
    return (short)itemValue;
  }


  @Override
  public int readUnsignedShort() throws IOException {
    // Big-endian: Java evaluates the left operand first, so the first byte read is the high byte.
    // Bytes 0x01 then 0x02 give (1<<8)|2 = 258.
    return (readShort()<<8)| readShort();
  }

  @Override
  public void onFailure(Call call, IOException e) {
    ((ResponseHandler)target).handleFailure(e);
  }

  @Override
  public void onResponse(Call call, Response response) {
    ((ResponseHandler)target).handleResponse(response);
  }

  /**
   * Fills bytes from offset 0, looping over short reads until byteCount bytes are stored or the
   * stream ends. With byteCount 10 and reads of 4, 3, then -1, it returns 7. It throws only when
   * the stream ends before any byte is stored; a byteCount of 0 returns 0 without reading.
   */
  @Override
  public int read(byte[] bytes, int byteCount) throws IOException {
    int stored=0;
    int mread=0;
    while (stored<byteCount)
    {
      mread=((InputStream)target).read(bytes,stored,byteCount-stored);
      if(mread==-1)
      {
        break;
      }
      stored+=mread;
    }
    if(stored==0&&mread==-1)
    {
      throw new EndOfStreamException();
    }
    return stored;
  }

  /**
   * Needs a StringBuilder target. Text leaves have their whitespace collapsed unless
   * ElementNode.preserveWhitespace accepts the leaf's target or the leaf is CDATA. Block elements
   * and br add one space, but only after some text exists and when the builder does not already
   * end in whitespace. Other node types and listDepth are ignored.
   */
  @Override
  public void appendSeparator(TreeNode node, int listDepth) {
    StringBuilder builder=(StringBuilder)target;
    if (node instanceof TextLeaf) {
      TextLeaf text=(TextLeaf)node;
      String wholeText=text.getWholeText();
      if (!ElementNode.preserveWhitespace(text.target) && !(text instanceof CDataLeaf))
      {
        TextUtil.appendNormalisedWhitespace(builder, wholeText, TextLeaf.lastCharIsWhitespace(builder));
        return;
      }

      builder.append(wholeText);
      return;

    }
    else if (node instanceof ElementNode)
    {
      ElementNode tag=(ElementNode)node;
      if (builder.length() > 0) {
        TagInfo style = tag.style;
        if (style.block || style.tagName.equals("br")) {
          if (!TextLeaf.lastCharIsWhitespace(builder)) {
            builder.append(' ');
            return;
          }
        }
      }
      return;
    }

  }

  /**
   * After a block element whose next sibling is a text leaf, a space is added unless the builder
   * already ends in whitespace, so the block's text does not run into the text after it.
   */
  @Override
  public void appendNodeText(TreeNode node, int listDepth) {
    if(node instanceof ElementNode)
    {
      ElementNode tag=(ElementNode)node;
      if(tag.style.block&&node.nextSibling() instanceof TextLeaf)
      {
          StringBuilder stringBuilder = (StringBuilder)target;
          if(!TextLeaf.lastCharIsWhitespace(stringBuilder))
          {
            stringBuilder.append(' ');
          }
      }

    }
    else
    {
      return;
    }

  }
  /**
   * Needs an InterceptorHost target. Interceptors run in array order, skipping null slots, and
   * inspector.lastStatus gets the state's status code after each one. The first interceptor that
   * returns true stops the chain, resets pendingCount to 0 and makes the call return true. If none
   * blocks, the result is false and pendingCount is left as it was.
   */
  public boolean runInterceptors(Inspection inspector, int skipped, boolean revertible) {
    InterceptorHost container=(InterceptorHost)target;
    InterceptorState state=(InterceptorState)(container.state);
    InterceptorChain chain = state.chain;
    InterceptorContext context=(InterceptorContext) container.context;
    Interceptor[] interceptors=(Interceptor[]) chain.interceptors;
    for (Interceptor interceptor : interceptors) {
      if (interceptor == null) {
        continue;
      }
      boolean blocked = interceptor.intercept(inspector, skipped, context, revertible, state);
      inspector.lastStatus = state.status.code;
      if (blocked) {
        inspector.pendingCount = 0;
        return true;
      }
    }
    return false;
  }
  /**
   * Needs a SwipeDismissBehavior target. A dismissible child is shifted off-screen by its full
   * width and made fully transparent. Layout direction 1 is right-to-left.
   */
  @Override
  public boolean slideOutView(View child)
  {
    SwipeDismissBehavior swipeDismissBehavior=(SwipeDismissBehavior)target;
    if (swipeDismissBehavior.canSwipeDismissView(child))
    {

      WeakHashMap animatorMap=ViewHelper.animatorMap;
      boolean isRtl = false;
      if (child.getLayoutDirection() == 1) {
        isRtl = true;
      }
      int i = swipeDismissBehavior.swipeDirection;
      // Direction 0 in RTL or 1 in LTR moves the child left. For example, a 300 px child with
      // direction 1 in LTR is offset by -300, and with direction 0 it is offset by +300.
      if ((i == 0 && isRtl) || (i == 1 && !isRtl))
      {
        i = -child.getWidth();
      }
      else
      {
        i = child.getWidth();
      }
      ViewHelper.offsetLeftAndRight(child, i);
      child.setAlpha(0.0F);
      return true;
    }
    return false;
  }

  /**
   * Needs a FlagList target. Only checking adds checkStatus; unchecking leaves the list unchanged.
   */
  public void setCheckedState(int checkStatus,boolean checked)
  {
    FlagList flagList=(FlagList)target;
    if(checked)
    {
        flagList.add(checkStatus);
    }
    else
    {
      flagList.getClass();
    }
  }
  /**
   * Needs a CoordinatorLayout target and acts only when the insets differ from the stored ones.
   * The status-bar background is drawn only for a positive top inset, and drawing is skipped
   * entirely when there is neither that background nor a background drawable. After any change a
   * layout is requested, and the same insets are returned.
   */
  @Override
  public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsets) {
    CoordinatorLayout mCoordinatorLayout = (CoordinatorLayout)target;
    if (!Objects.equals(mCoordinatorLayout.mLastInsets, windowInsets)) {
        mCoordinatorLayout.mLastInsets = windowInsets;
        int insetTop = windowInsets.getSystemWindowInsetTop();
        boolean drawStatusBar = true;
        if (insetTop <= 0) {
            drawStatusBar = false;
        }
        mCoordinatorLayout.mDrawStatusBarBackground = drawStatusBar;
        mCoordinatorLayout.setWillNotDraw(!drawStatusBar && mCoordinatorLayout.getBackground() == null);
        WindowInsetsImpl impl = windowInsets.impl;
        if (!impl.isConsumed()) {
            int childCount = mCoordinatorLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
              View childAt = mCoordinatorLayout.getChildAt(i);
              WeakHashMap animatorMap=ViewHelper.animatorMap;
              if (childAt.getFitsSystemWindows()
                      && ((CoordinatorParams) childAt.getLayoutParams()).behavior != null
                      && impl.isConsumed()) {
                  break;
              }
            }
        }
        mCoordinatorLayout.requestLayout();
    }
    return windowInsets;
  }


  /**
   * Needs a DialogFragment target and acts only for a non-null owner while the fragment shows a
   * dialog. A view without a parent becomes the dialog's content view when a dialog exists. A view
   * that already has a parent throws IllegalStateException, because it cannot also be placed in
   * the dialog.
   */
  @Override
  public void onChanged(Object owner)
  {
    if (owner != null)
    {
      DialogFragment dialogFragment=(DialogFragment)target;
      if (dialogFragment.mShowsDialog)
      {
        View view = dialogFragment.requireView();
        if (view.getParent() == null)
        {
          if (dialogFragment.mDialog != null)
          {
            // Level 3 is Log.DEBUG, so the message is built only when debug logging is on for this
            // tag.
            if (Log.isLoggable("FragmentManager", 3)) {
              Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.mDialog);
            }
            dialogFragment.mDialog.setContentView(view);
            return;
          }
        }
        else {
          throw new IllegalStateException("DialogFragment can not be attached to a container view");
        }

      }
    }
    return;
  }

  public void refreshMenu()
  {
    ((androidx.fragment.app.FragmentHostCallback)target).mFragmentManager.invalidateOptionsMenu();
  }
  /**
   * A negative count skips nothing. When InputStream.skip makes no progress, reading one byte
   * tells end of stream apart from a stream that cannot skip. For example, l=10 with skips of 6
   * and then 0, followed by a successful read and a skip of 3, returns 10.
   */
  @Override
  public long skip(long l) throws IOException {
    if (l < 0L) {
      return 0L;
    }
    long l2 = l;
    while (l2 > 0L) {
      InputStream inputStream = (InputStream) target;
      long l3 = inputStream.skip(l2);
      if (l3 <= 0L) {
        if (inputStream.read() == -1) {
          break;
        }
        --l2;
        continue;
      }
      l2 -= l3;
    }
    // The result is the number of bytes actually passed, which is fewer than l when the stream
    // ended first.
    return l - l2;
  }

  @Override
  public void dispatchMenuChanged(MenuModel menu)
  {
    MenuCallbackAdapter callback = ((ActionMenuView)target).mMenuBuilderCallback;
    if (callback != null)
    {
      callback.dispatchMenuChanged(menu);
    }
  }
  /**
   * Needs an ActionMenuView target. With a click listener set, it walks a snapshot of the menu
   * providers of the listener's host, and the first fragment manager that reports the selection
   * handled ends the walk with true. The menuItem itself is not passed on.
   */
  @Override
  public boolean onMenuItemSelected(MenuModel menuBuilder, MenuItem menuItem)
  {
    MenuItemClickListener actionMenuPresenterCallback = ((ActionMenuView)target).mOnMenuItemClickListener;
    boolean onMenuItemSelected = false;
    if (actionMenuPresenterCallback != null)
    {
      MenuCallbackAdapter actionMenuPresenter = (MenuCallbackAdapter) actionMenuPresenterCallback;
      Iterator containerItt = ((CopyOnWriteArrayList) actionMenuPresenter.target.mMenuHostHelper.mMenuProviders).iterator();
      while (containerItt.hasNext()) {
        FragmentMenuProvider result = (FragmentMenuProvider)containerItt.next();
        if (result.fragmentManager.dispatchOptionsItemSelected()) {
          onMenuItemSelected = true;
          break;
        }
      }
    }
    return onMenuItemSelected;
  }

  /**
   * Removes only the hover tasks that scheduleItem posted with this menu as the token.
   */
  @Override
  public void cancelPendingCallbacks(MenuModel menu, MenuItemModel menuItem) {
    ((DeviceAdapterHolder)target).subMenuHoverHandler.removeCallbacksAndMessages(menu);
  }
}
