package buffer;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import databinding.DialogBufferBinding;

import setting.SettingScreen;

import syl.zuyadp.xoltonw.sm.R;

import ui.dialog.BufferSizeListener;

/**
 * Picks the player's buffer size with a slider; OK stores the slider value, reset the default.
 */
public class BufferDialog {
    public final Object host;
    public final Object binding;
    /**
     * The value that reset puts back.
     */
    public final int defaultValue = 1;

    public BufferDialog(SettingScreen host, Context context, int value) {
        this.host = host;
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_buffer, null);
        // A view can have only one parent, so show is called once per instance.
        DialogBufferBinding views = new DialogBufferBinding(root, root.findViewById(R.id.slider));
        // The slider starts at the stored value.
        views.slider.setValue(value);
        this.binding = views;
    }

    public AlertDialog show(Context context) {
        // Both buttons use one listener class: kind 0 stores the slider value, and kind 1 stores
        // the default.
        return new AlertDialog.Builder(context)
                .setTitle(R.string.buffer)
                .setView(((DialogBufferBinding) binding).getRoot())
                .setPositiveButton(android.R.string.ok, new BufferSizeListener(this, 0))
                .setNeutralButton(R.string.reset, new BufferSizeListener(this, 1))
                .show();
    }
}
