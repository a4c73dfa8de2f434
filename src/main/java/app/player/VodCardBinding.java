package app.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import syl.zuyadp.xoltonw.sm.R;

/**
 * The views of a video card.
 */
public final class VodCardBinding {
    public final Object root;
    public final TextView name;
    public final TextView remark;

    /**
     * Private, so instances come only from inflate.
     */
    private VodCardBinding(View root) {
        this.root = root;
        this.name = root.findViewById(R.id.name);
        this.remark = root.findViewById(R.id.remark);
    }

    public static VodCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false means the parent only supplies layout params; the caller adds the view.
        // name or remark is null if the layout lacks its id.
        return new VodCardBinding(inflater.inflate(R.layout.adapter_vod_card, parent, false));
    }
}
