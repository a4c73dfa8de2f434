package com.fongmi.android.tv.ui.adapter;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.EpgData;
import com.fongmi.android.tv.bean.Group;

/**
 * Rows of the live screen: channels, their guide's programmes or channel groups.
 */
public class ChannelAdapter extends RowAdapter {
    public final OnClickListener listener;

    public ChannelAdapter(OnClickListener listener) {
        super(listener, 1);
        this.listener = listener;
    }

    @Override
    protected int action(Object item) {
        // Programmes run action 3 and groups action 5. Everything else, channels included, runs
        // action 1.
        return item instanceof EpgData ? 3 : item instanceof Group ? 5 : 1;
    }

    public interface OnClickListener {
        void onChannelClick(Channel channel);

        void onEpgClick(EpgData epg);

        void onGroupClick(Group group);
    }
}
