/*
 * Handles a click in the buffer dialog by taking a buffer size, showing it in the settings
 * screen's buffer text, saving it under the exo_buffer preference and dismissing the dialog. The
 * constructor's mode picks where the value comes from.
 */
package ui.dialog;

import android.content.DialogInterface;

public final class BufferSizeListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final buffer.BufferDialog owner;

    public BufferSizeListener(buffer.BufferDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // mode 0 stores the slider value, any other mode stores the dialog's default value
        switch (this.mode) {
            case 0: {
                buffer.BufferDialog outer = this.owner;
                // The slider's float value is cut toward zero by the cast, so 12.7 becomes 12.
                int newv = (int) ((databinding.DialogBufferBinding) outer.binding).slider.getValue();

                ((setting.SettingScreen) outer.host)
                    .viewBinding.bufferText.setText(String.valueOf(newv));

                // The same int goes to both the label and the preference, so the two always match.
                com.github.catvod.utils.Prefs.put(newv, "exo_buffer");

                // Dismissing comes after saving, so the value is stored before the dialog closes.
                dialog.dismiss();
                break;
            }
            default: {
                buffer.BufferDialog outer = this.owner;
                // The default is read from the dialog at click time, not when the listener is
                // built.
                int newv = outer.defaultValue;

                ((setting.SettingScreen) outer.host)
                    .viewBinding.bufferText.setText(String.valueOf(newv));

                com.github.catvod.utils.Prefs.put(newv, "exo_buffer");

                dialog.dismiss();
                break;
            }
        }
    }
}
