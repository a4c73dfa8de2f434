/*
 * Handles a click on one row of a list by acting on the adapter that owns the row, chosen by mode:
 * 0 changes playback speed from a settings popup, 1 switches the video source URL and restarts
 * playback, and any other value moves a tab pager. Owner, position and mode are fixed at
 * construction, so each row gets its own listener. Owner is cast to a different adapter type in
 * each mode, so a mode that doesn't match the owner's real type throws a ClassCastException on
 * click.
 */
package app.tasks;

import android.view.View;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.adapter.TypeAdapter;
import com.fongmi.android.tv.ui.adapter.UrlAdapter;

import bus.MessageBus;
import event.ErrorEvent;
import home.HomeScreen;
import list.ItemAdapter;
import widget.Pager;

public final class OptionClickListener implements View.OnClickListener {

    public final ItemAdapter owner;
    public final int position;
    // Chooses which kind of owner onClick handles.
    public final int mode;

    public OptionClickListener(ItemAdapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    /**
     * Always sets mode 2, which onClick handles as the tab case.
     */
    public OptionClickListener(TypeAdapter owner, int position, com.fongmi.android.tv.bean.Class type) {
        this.mode = 2;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                SettingAdapter adapter = (SettingAdapter) owner;
                int currentIndex = adapter.activePosition;
                int index = position;
                PlayerControlView controller = (PlayerControlView) adapter.items;
                // Picking the entry that is already active skips the speed change, but the popup
                // is dismissed either way.
                if (index != currentIndex) {
                    PlayerControlView.setSpeed(controller, ((float[]) adapter.data)[index]);
                }
                controller.popupWindow.dismiss();
                return;
            case 1:
                UrlAdapter urlAdapter = (UrlAdapter) owner;
                urlAdapter.selected = position;
                ((Result) urlAdapter.result).getUrl().set(position);
                Result result = (Result) urlAdapter.result;
                VideoActivity activity = (VideoActivity) urlAdapter.activity;
                try {
                    // The site's timeout is passed only when the site is changeable; otherwise -1
                    // is passed.
                    activity.player.start(result, activity.useParse,
                            activity.getSite().isChangeable() ? activity.getSite().getTimeout() : -1);
                    activity.binding.danmaku.hide();
                } catch (Exception e) {
                    String message = e.getMessage();
                    MessageBus.getDefault().post(new ErrorEvent(message));
                    e.printStackTrace();
                }
                // Runs even when starting playback failed, so the list still redraws with the new
                // selection.
                urlAdapter.refresh(urlAdapter.getItemCount());
                return;
            default:
                HomeScreen holder = (HomeScreen) ((TypeAdapter) owner).listener;
                Pager currentFragment = holder.binding.pager;
                int destination = position;
                currentFragment.setCurrentItem(destination);
                holder.tabAdapter.setSelected(destination);
                return;
        }
    }
}
