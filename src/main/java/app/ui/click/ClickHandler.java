/*
 * Routes a view click to one of many behaviours, chosen by an integer action code fixed when the
 * listener is built. The target is the object that owns the response, such as an adapter, a view
 * holder, a dialog holder or the crash screen, and data is the clicked item. Each case casts
 * target and data to the types it expects. A listener built with a mismatched code or object
 * therefore fails with a ClassCastException only when the view is clicked.
 */
package app.ui.click;

import config.ConfigState;
import config.SiteConfig;

import CrashDialogs.BaseDialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.EpgData;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Value;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.KeepActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.adapter.SiteHolder;
import com.fongmi.android.tv.ui.adapter.HistoryAdapter;
import com.fongmi.android.tv.ui.adapter.RecordAdapter;
import com.fongmi.android.tv.ui.adapter.LiveHolder;
import com.fongmi.android.tv.ui.adapter.DeviceAdapter;
import com.fongmi.android.tv.ui.adapter.ChannelAdapter;
import com.fongmi.android.tv.ui.adapter.FilterAdapter;
import com.fongmi.android.tv.ui.adapter.ParseAdapter;
import com.fongmi.android.tv.ui.adapter.ParseAdapterHolder;
import com.fongmi.android.tv.ui.adapter.FlagAdapterHolder;
import com.fongmi.android.tv.ui.adapter.FlagAdapter;
import com.fongmi.android.tv.ui.adapter.DeviceHolder;
import com.fongmi.android.tv.ui.adapter.CollectAdapter;

import java.util.ArrayList;
import java.util.List;

import vod.VodAdapter;

import callback.LiveCallback;
import callback.SiteCallback;

import dialog.ListDialog;

import holder.EpisodeAdapterHolder;
import holder.VodHolder;

/**
 * All three fields are final and set only in the constructor, so a listener's behaviour cannot
 * change after it is attached to a view.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick: codes 0 through 20 have their own case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int action;
    /**
     * Receives the click; its runtime type must match what the chosen case casts it to, for
     * example ChannelAdapter for codes 1, 3 and 5.
     */
    public final Object target;
    /**
     * The clicked item handed on, for example a Channel for code 1, an EpgData for code 3 and a
     * plain String for codes 11 and 14.
     */
    public final Object data;

    /**
     * The parameters come in the order target, data, action, which differs from the field
     * declaration order, so callers must pass the code last.
     */
    public ClickHandler(Object target, Object data, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Restarts the app from the crash screen, using the crash configuration carried as
                // data.
                CustomActivityOnCrash.restartApplication((DefaultErrorActivity) target, (CaocConfig) data);
                break;
            case 1:
                ((ChannelAdapter) target).listener.onChannelClick((Channel) data);
                break;
            case 2:
                ((DeviceAdapter) ((DeviceHolder) target).adapter).onDevice((Device) data);
                break;
            case 3: {
                ChannelAdapter adapter = (ChannelAdapter) target;
                EpgData epg = (EpgData) data;
                // Programmes that have not aired yet cannot be selected
                if (!epg.isFuture()) {
                    adapter.listener.onEpgClick(epg);
                }
                break;
            }
            case 4:
                ((FlagAdapter) ((FlagAdapterHolder) target).activity).onFlag((Flag) data);
                break;
            case 5:
                ((ChannelAdapter) target).listener.onGroupClick((Group) data);
                break;
            case 6: {
                HistoryAdapter adapter = (HistoryAdapter) target;
                boolean deleteMode = adapter.deleteMode;
                History history = (History) data;
                HistoryActivity activity = (HistoryActivity) adapter.listener;
                // Delete mode decides whether a click removes the record or opens it; the removal
                // is applied to the activity's adapter, not to the adapter cast from target.
                if (deleteMode) {
                    HistoryAdapter activityAdapter = activity.adapter;
                    History deleted = history.delete();
                    ArrayList items = activityAdapter.items;
                    // indexOf relies on equals, so the record returned by delete() must match an
                    // entry in the list; -1 leaves the list and the notifications untouched.
                    int index = items.indexOf(deleted);
                    if (index != -1) {
                        items.remove(index);
                        activityAdapter.notifyItemRemoved(index);
                    }
                    // After the last record goes, the delete button is hidden and delete mode
                    // ends, so the next click opens a video again; with one item left, deleting it
                    // gives size 0 and triggers this.
                    if (activity.adapter.items.size() <= 0) {
                        activity.binding.delete.setVisibility(View.GONE);
                        activity.adapter.setDeleteMode(false);
                    }
                } else {
                    // Opens the stored video with its own site key, id, name and picture; the null
                    // and the two false flags are fixed for every history click.
                    VideoActivity.start(activity, history.getSiteKey(),
                            history.getVodId(), history.getVodName(),
                            history.getVodPic(), null, false, false);
                }
                break;
            }
            case 7: {
                HistoryAdapter adapter = (HistoryAdapter) target;
                Keep keep = (Keep) data;
                if (adapter.deleteMode) {
                    KeepActivity activity = (KeepActivity) adapter.listener;
                    HistoryAdapter activityAdapter = activity.adapter;
                    // Mirrors the history branch: the deleted Keep is located by equals in the
                    // activity's list and removed only when found.
                    Keep deleted = keep.delete();
                    ArrayList items = activityAdapter.items;
                    int index = items.indexOf(deleted);
                    if (index != -1) {
                        items.remove(index);
                        activityAdapter.notifyItemRemoved(index);
                    }
                    if (activity.adapter.items.size() <= 0) {
                        activity.binding.delete.setVisibility(View.GONE);
                        activity.adapter.setDeleteMode(false);
                    }
                } else {
                    KeepActivity activity = (KeepActivity) adapter.listener;
                    // The kept site key is only used when its config is the current one
                    if (Config.find(keep.getCid()) != null
                            && keep.getCid() == ConfigState.getCid()) {
                        VideoActivity.start(activity, keep.getSiteKey(),
                                keep.getVodId(), keep.getVodName(),
                                keep.getVodPic(), null, false, false);
                    } else {
                        // Here the Keep's config is missing or is not the current one; for
                        // example, a Keep saved under cid 3 while the current cid is 5 opens with
                        // the current site config's key instead.
                        VideoActivity.start(activity,
                                SiteConfig.instance.getConfig().getKey(),
                                keep.getVodId(), keep.getVodName(),
                                keep.getVodPic(), null, false, false);
                    }
                }
                break;
            }
            case 8: {
                // The chosen Live goes to the dialog's callback first, and the dialog is dismissed
                // only afterwards.
                ListDialog listDialog = ((LiveHolder) target).dialog;
                ((LiveCallback) listDialog.callback).setLive((Live) data);
                ((BaseDialog) listDialog.dialog).dismiss();
                break;
            }
            case 9:
                ((ParseAdapter) ((ParseAdapterHolder) target).adapter.listener).onParse((Parse) data);
                break;
            case 10: {
                VideoActivity activity = (VideoActivity) ((FlagAdapterHolder) target).activity;
                // autoMode is cleared before the Vod is passed on.
                activity.autoMode = false;
                activity.onItemClick((Vod) data);
                break;
            }
            case 11: {
                CollectActivity activity = (CollectActivity) ((FlagAdapterHolder) target).activity;
                TextView keyword = (EditText) activity.binding.keyword;
                String text = (String) data;
                // The keyword field is filled first, then the cursor is put at the end, so "abc"
                // leaves the cursor at position 3; search runs only after both.
                keyword.setText(text);
                ((EditText) activity.binding.keyword).setSelection(text.length());
                activity.search();
                break;
            }
            case 12: {
                ListDialog listDialog = ((SiteHolder) target).dialog;
                SiteCallback callback = (SiteCallback) listDialog.callback;
                // With no callback set, the click does nothing and the dialog stays open.
                if (callback != null) {
                    callback.setSite((Site) data);
                    ((BaseDialog) listDialog.dialog).dismiss();
                }
                break;
            }
            case 13: {
                FilterAdapter adapter = (FilterAdapter) target;
                List items = adapter.items;
                Value value = (Value) data;
                // Every Value in the filter row receives the clicked value through setActivated,
                // so the whole row is updated, not only the clicked entry.
                for (Object item : items) {
                    ((Value) item).setActivated(value);
                }
                // Asks for a redraw over the whole row, sized by its item count.
                adapter.notifyRangeChanged(items.size());
                VodAdapter vodAdapter = adapter.holder.getVodAdapter();
                boolean activated = value.isActivated();
                String key = adapter.key;
                // An active value stores its v under the filter key in the extend map, and an
                // inactive one removes that key; for example, activating a value with key "area"
                // puts area to its v before the list refreshes.
                if (activated) {
                    vodAdapter.extend.put(key, value.getV());
                } else {
                    vodAdapter.extend.remove(key);
                }
                // The refresh runs in both cases, so the list reloads whether a filter was added
                // or cleared.
                vodAdapter.refresh();
                break;
            }
            case 14: {
                CollectActivity activity = ((CollectAdapter) target).activity;
                // Same as code 11, except the activity comes from a CollectAdapter rather than a
                // holder.
                TextView keyword = (EditText) activity.binding.keyword;
                String text = (String) data;
                keyword.setText(text);
                ((EditText) activity.binding.keyword).setSelection(text.length());
                activity.search();
                break;
            }
            case 15:
                ((EpisodeAdapterHolder) target).adapter.onEpisode((Episode) data);
                break;
            case 16:
                ((EpisodeAdapterHolder) target).adapter.onEpisode((Episode) data);
                break;
            case 17:
                ((EpisodeAdapterHolder) target).adapter.onEpisode((Episode) data);
                break;
            case 18:
                ((VodAdapter) ((VodHolder) target).adapter).onItemClick((Vod) data);
                break;
            case 19:
                ((CollectActivity) ((VodHolder) target).adapter).onItemClick((Vod) data);
                break;
            case 20:
                ((VodAdapter) ((VodHolder) target).adapter).onItemClick((Vod) data);
                break;
            // Catches every code not matched above and treats target as a VodHolder whose adapter
            // is a RecordAdapter.
            default:
                ((RecordAdapter) ((VodHolder) target).adapter).onItemClick((Vod) data);
                break;
        }
    }
}
