package app.tasks;

import android.view.View;
import android.widget.TextView;

import app.content.ItemHolder;

import syl.media.player.sm.R;

/**
 * A playback-speed row: its label and the check shown on the current speed.
 */
public final class SettingViewHolder extends ItemHolder {
    public final TextView text;
    public final View checkView;

    public SettingViewHolder(View view) {
        super(view);
        // Both views are looked up once here; either is null if the row layout lacks its id.
        this.text = view.findViewById(R.id.exo_text);
        this.checkView = view.findViewById(R.id.exo_check);
    }
}
