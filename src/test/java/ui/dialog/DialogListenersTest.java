package ui.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class DialogListenersTest {
    private final android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();

    @Test
    public void bottomSheetExpandsOnShowAndATransparentOneLosesItsBackground() {
        View sheet = sheet(new BaseDialog());
        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, and the sheet also skips the collapsed
        // state.
        assertEquals(3, behavior.getState());
        assertTrue(behavior.skipCollapsed);
        // A sheet that is not transparent is left with no background.
        assertNull(sheet.getBackground());
        sheet = sheet(new BaseDialog() {
            public boolean isTransparent() { return true; }
        });
        // A transparent sheet gets a ColorDrawable of color 0, which is fully transparent.
        assertEquals(0, ((android.graphics.drawable.ColorDrawable) sheet.getBackground()).getColor());
    }

    private View sheet(BaseDialog dialog) {
        View sheet = dialog.show(context).findViewById(syl.zuyadp.xoltonw.sm.R.id.design_bottom_sheet);
        // Runs the queued main-looper work so the show callbacks have run before the sheet is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void bufferDialogStoresTheSliderValueOrTheDefault() {
        TextView bufferText = new TextView(context);
        buffer.BufferDialog owner = new buffer.BufferDialog(new setting.SettingScreen(bufferText), context, 3);
        ((databinding.DialogBufferBinding) owner.binding).slider.setValue(12.9f);
        AlertDialog dialog = owner.show(context);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12", bufferText.getText().toString());
        assertEquals(12, PreferenceManager.getDefaultSharedPreferences(context).getInt("exo_buffer", 0));
        assertFalse(dialog.isShowing());
        owner = new buffer.BufferDialog(new setting.SettingScreen(bufferText), context, 3);
        dialog = owner.show(context);
        // The neutral button stores and shows the default instead of the slider value.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(owner.defaultValue), bufferText.getText().toString());
        assertEquals(owner.defaultValue, PreferenceManager.getDefaultSharedPreferences(context).getInt("exo_buffer", 0));
    }
}
