/*
 * Runs one deferred action chosen by the task id given at construction, casting the shared payload
 * to the type that action needs, so an id paired with the wrong payload fails with a
 * ClassCastException inside run. The actions are unrelated: stopping engines, refreshing a clock,
 * formatting the cache size, polling text, expiring timed state, tracking download ranges, showing
 * a dialog, restoring list selections, clearing device lists and delivering results. Ids 15 and 18
 * share one copy-then-clear pattern, and ids 12, 13, 14 and 17 each move a recycler's selection.
 * Any unmatched id, including negatives and 25 or above, falls to the proxy-change action.
 */
package app.dispatch2;

import app.tasks.ShowMessageTask;
import app.ui.ActionHandler;

import android.util.Log;
import android.widget.TextView;

import base.BaseDialog;

import binding.ListBinding;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.ui.adapter.DeviceAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.github.catvod.crawler.Spider;
import com.jeffmony.m3u8library.VideoProcessManager;
import com.jeffmony.m3u8library.listener.IVideoTransformListener;
import com.journeyapps.barcodescanner.BarcodeView;
import com.tvbus.engine.TVCore;

import common.ClockTickListener;
import common.DeviceListener;
import common.FileSizes;

import config.ConfigHolder;
import config.GroupConfig;
import config.ListConfig;

import dialog.ActionDialog;
import dialog.ActivitySearchResultRef;
import dialog.ListModelHolder;
import dialog.MainRunnable;
import dialog.PageRef;
import dialog.ViewHolder;

import download.RangeDownloader;
import download.RangeHolder;

import event.Events;

import holder.ListPositionHolder;

import host.HostActivity;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import listener.TickListener;

import app.ui.shell.BackgroundTask;

import scan.ScanControl;

import screens.ComputeSizeHolder;
import screens.MessageHolder;
import screens.PollHolder;

import slots.Slots;

import timer.SessionState;
import timer.TimedState;
import timer.TimerHolder;

import widget.RefreshViewHolder;

import work.ListRunnable;
import work.ResultCallback;
import work.SearchRunnable;

import org.chromium.net.AndroidTelephonyManagerBridge;
import org.chromium.net.ProxyChangeListener;

/**
 * Runs one of several deferred actions, chosen by the task id.
 */
public final class TaskRunner implements Runnable {

    /**
     * Selects the branch taken in run and stays fixed for the life of the object.
     */
    public final int taskId;
    /**
     * The single argument for the chosen branch; its expected type depends on taskId.
     */
    public final Object payload;

    public TaskRunner(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                ActionTask actionTask = (ActionTask) this.payload;
                actionTask.perform();
                break;
            case 1:
                TVCore.stop((TVCore) this.payload);
                break;
            case 2:
                ((Spider) this.payload).destroy();
                break;
            case 3:
                // The clock holder's slots are used by position: the first holds the Date to
                // reuse, the second an optional listener, the third the TextViews and the fourth
                // the formatter.
                Slots clock = ((ActionHandler) this.payload).owner;
                Date date = (Date) clock.first;
                try {
                    // The shared Date is updated in place, so every view below shows the same
                    // instant.
                    date.setTime(System.currentTimeMillis());
                    TickListener tickListener = (TickListener) clock.second;
                    if (tickListener != null) {
                        ((ClockTickListener) tickListener).onTick();
                    }
                    // Null views are skipped, and an exception at any step ends the update for the
                    // views not yet reached.
                    for (TextView view : (List<TextView>) clock.third) {
                        if (view != null) {
                            view.setText(((SimpleDateFormat) clock.fourth).format(date));
                        }
                    }
                } catch (Exception e) {
                    // clock update errors are ignored
                }
                break;
            case 4:
                ComputeSizeHolder computeSizeHolder = (ComputeSizeHolder) this.payload;
                // The cache directory's size in bytes is formatted with 1024-based units.
                long size = FileSizes.computeSize(com.github.catvod.utils.Paths.cache());
                String result;
                // Zero or negative sizes, including an empty cache, skip the logarithm, which is
                // undefined at zero.
                if (size <= 0) {
                    result = "0 KB";
                } else {
                    String[] units = new String[]{"bytes", "KB", "MB", "GB", "TB"};
                    // Counts the 1024 steps in the size: for 1536 bytes, log10(1536)/log10(1024)
                    // is about 1.06 and truncates to 1, so 1536/1024 = 1.5 prints as "1.5 KB";
                    // 1000 bytes gives 0 steps and "1,000 bytes".
                    int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
                    DecimalFormat formatter = new DecimalFormat("#,##0.#");
                    result = formatter.format((double) size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
                }
                // Posts the text to the app's handler together with the holder and code 26.
                App.post(new ShowMessageTask(computeSizeHolder, result, 26));
                break;
            case 5:
                android.support.v4.media.session.RoleHolder deviceTask = (android.support.v4.media.session.RoleHolder) this.payload;
                // Delivers the device list in the holder's second slot to the listener in its
                // first slot.
                ArrayList devices = (ArrayList) deviceTask.second;
                ((DeviceListener) deviceTask.first).onDevices(devices);
                break;
            case 6:
                MessageHolder messageHolder = (MessageHolder) this.payload;
                FileSizes.markRead(messageHolder.holder.readValue());
                break;
            case 7:
                PollHolder pollHolder = (PollHolder) this.payload;
                // The poll reschedules itself ten seconds out before doing any work, so it keeps
                // running even when the list is too short to show anything.
                App.postDelayed(pollHolder.runnable, 10000L);
                // The text changes only when there are at least 10 entries, and the random index
                // stays below min(11, size), so only the first eleven entries can appear.
                if (!pollHolder.list.isEmpty() && pollHolder.list.size() >= 10) {
                    SecureRandom rand = new SecureRandom();
                    pollHolder.view.text.setText((CharSequence) pollHolder.list.get(rand.nextInt(Math.min(11, pollHolder.list.size()))));
                }
                break;
            case 8:
                TimerHolder timerHolder = (TimerHolder) this.payload;
                // after five minutes the task's target is flagged and the timer starts over
                if (timerHolder.elapsed >= 300000L) {
                    // The timeout task's own id decides the payload type: 17 means TimedState and
                    // any other id means SessionState.
                    ActionTask timeoutTask = timerHolder.task;
                    switch (timeoutTask.taskId) {
                        case 17:
                            ((TimedState) timeoutTask.payload).expired = true;
                            break;
                        default:
                            ((SessionState) timeoutTask.payload).expired = true;
                            break;
                    }
                    // Elapsed is reset only after a timeout, so below 300000 this branch changes
                    // nothing.
                    timerHolder.elapsed = 0L;
                }
                break;
            case 9:
                RangeHolder rangeHolder = (RangeHolder) this.payload;
                ListPositionHolder tracker = rangeHolder.tracker;
                int position = rangeHolder.index;
                String rangeText = String.valueOf(rangeHolder.range);
                HashMap completeMap = (HashMap) tracker.first;
                Log.i("video_downloader",
                        "onRangeCompleted Range=" + rangeText + ", completeMap size=" + completeMap.size());
                // Marks this range done under its index; a repeated index overwrites the same key.
                completeMap.put(position, Boolean.TRUE);
                // Any entry still false returns from run, so only the call that finds every
                // tracked range true reaches the completion step below.
                for (Boolean completed : (Collection<Boolean>) completeMap.values()) {
                    Log.i("video_downloader", "onRangeCompleted tag = " + completed);
                    if (!completed) {
                        return;
                    }
                }
                RangeDownloader downloader = (RangeDownloader) tracker.second;
                Log.i("video_downloader", "TotalSize=" + downloader.totalSize);
                downloader.onAllRangesCompleted();
                break;
            case 10:
                ActionTask scanTask = (ActionTask) this.payload;
                // Resumes scanning on the barcode view carried in the nested task's payload.
                ScanControl.resume((BarcodeView) scanTask.payload);
                break;
            case 11:
                MainRunnable mainRunnable = (MainRunnable) this.payload;
                androidx.fragment.app.DialogFragment actionDialog = new ActionDialog();
                HostActivity activity = mainRunnable.activity;
                // the dialog is only shown while no other dialog is attached
                for (androidx.fragment.app.Fragment fragment : activity.fragmentManager().mFragmentStore.getFragments()) {
                    if (fragment instanceof BaseDialog) {
                        // Returning here leaves the new dialog unshown and discards it.
                        return;
                    }
                }
                actionDialog.show(activity.fragmentManager(), null);
                break;
            case 12:
                // Moves the list's selection to the index of the current item in the shared list
                // config; indexOf gives -1 when the current item is not in the items.
                CustomRecyclerView selectedList = ((ListBinding) ((ListPositionHolder) this.payload).third).list;
                ListConfig listConfig = ConfigHolder.listConfig;
                selectedList.setSelectedPosition(listConfig.getItems().indexOf(listConfig.getCurrent()));
                break;
            case 13:
                PageRef pageRef = (PageRef) this.payload;
                ((CustomRecyclerView) pageRef.binding.listView).setSelectedPosition(pageRef.selection.position);
                break;
            case 14:
                // Works the same way as id 12, for the group list held in the first slot of the
                // holder's third slot.
                CustomRecyclerView groupRecycler = (CustomRecyclerView) ((Slots) ((ListPositionHolder) this.payload).third).first;
                GroupConfig groupConfig = ConfigHolder.groupConfig;
                groupRecycler.setSelectedPosition(groupConfig.getItems().indexOf(groupConfig.getCurrent()));
                break;
            case 15:
                ViewHolder viewHolder = (ViewHolder) this.payload;
                // Wraps the holder itself as the device listener; the copied list travels
                // separately in the task run by App.execute with code 28.
                android.support.v4.media.session.RoleHolder viewTask = new android.support.v4.media.session.RoleHolder((DeviceListener) viewHolder);
                ArrayList viewDevices = viewHolder.adapter.toList();
                // The current devices are copied into a list and handed off before the adapter is
                // cleared; none of the entries removed here go back to the listener.
                App.execute(new ShowMessageTask(viewTask, viewDevices, 28));
                DeviceAdapter viewAdapter = viewHolder.adapter;
                viewAdapter.items.clear();
                Device.delete();
                viewAdapter.notifyChanged();
                break;
            case 16:
                BackgroundTask fragmentHolder = (BackgroundTask) this.payload;
                ((ViewHolder) fragmentHolder.payload).reload();
                break;
            case 17:
                ActivitySearchResultRef activityRef = (ActivitySearchResultRef) this.payload;
                CustomRecyclerView trackList = (CustomRecyclerView) activityRef.binding.recycler;
                // Defaults to 0, so when no track is selected or the list is empty, the first row
                // is selected.
                int selected = 0;
                int index = 0;
                // Stops at the first selected track, so any later selected tracks are ignored; the
                // items list is read again on each pass.
                while (true) {
                    ArrayList tracks = activityRef.adapter.items;
                    if (index >= tracks.size()) {
                        break;
                    }
                    if (((Track) tracks.get(index)).isSelected()) {
                        selected = index;
                        break;
                    }
                    index++;
                }
                trackList.setSelectedPosition(selected);
                break;
            case 18:
                ListModelHolder listModelHolder = (ListModelHolder) this.payload;
                android.support.v4.media.session.RoleHolder listTask = new android.support.v4.media.session.RoleHolder((DeviceListener) listModelHolder);
                ArrayList listDevices = listModelHolder.adapter.toList();
                // Performs the same copy, hand-off and clearing as id 15, for the list-model
                // holder.
                App.execute(new ShowMessageTask(listTask, listDevices, 28));
                DeviceAdapter listAdapter = listModelHolder.adapter;
                listAdapter.items.clear();
                Device.delete();
                listAdapter.notifyChanged();
                break;
            case 19:
                BackgroundTask fragmentHolderValue = (BackgroundTask) this.payload;
                ((ListModelHolder) fragmentHolderValue.payload).reload();
                // Unlike id 16, a global refresh event follows the reload.
                Events.refresh();
                break;
            case 20:
                SearchRunnable searchRunnable = (SearchRunnable) this.payload;
                // The done flag makes delivery happen at most once, so a second run does nothing.
                if (!searchRunnable.done) {
                    ResultCallback resultCallback = searchRunnable.callback;
                    // A null callback still removes the runnable from its owner's pending
                    // collection and marks it done.
                    if (resultCallback != null) {
                        resultCallback.onResult(searchRunnable.result);
                    }
                    searchRunnable.owner.pending.remove(searchRunnable);
                    searchRunnable.done = true;
                }
                break;
            case 21:
                ListRunnable listRunnable = (ListRunnable) this.payload;
                // Delivers a null result to the list runnable.
                listRunnable.onResult(null);
                break;
            case 22:
                RefreshViewHolder refreshViewHolder = (RefreshViewHolder) this.payload;
                refreshViewHolder.refresh();
                break;
            case 23:
                IVideoTransformListener transformListener = (IVideoTransformListener) this.payload;
                // Hands the listener to the video processor's static finish call.
                VideoProcessManager.transformFinished(transformListener);
                break;
            case 24:
                AndroidTelephonyManagerBridge bridge = (AndroidTelephonyManagerBridge) this.payload;
                // Passes the bridge to its own static method to start listening for service state.
                AndroidTelephonyManagerBridge.listenTelephonyServiceState(bridge);
                break;
            default:
                ProxyChangeListener proxyListener = (ProxyChangeListener) this.payload;
                ProxyChangeListener.proxySettingsChanged(proxyListener);
                break;
        }
    }
}
