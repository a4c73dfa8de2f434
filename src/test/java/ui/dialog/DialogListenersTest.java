package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import buffer.BufferDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import databinding.DialogBufferBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import setting.SettingScreen;

import syl.zuyadp.xoltonw.sm.R;

@RunWith(RobolectricTestRunner.class)
public class DialogListenersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bottomSheetExpandsOnShowAndKeepsItsBackground() {
        View sheet = new BaseDialog().show(context).findViewById(R.id.design_bottom_sheet);
        shadowOf(Looper.getMainLooper()).idle();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
        assertEquals(3, behavior.getState());
        assertTrue(behavior.oOo0oOo0O0oOoO0o);
        assertNull(sheet.getBackground());
    }

    @Test
    public void transparentSheetLosesItsBackground() {
        BaseDialog transparent = new BaseDialog() {
            @Override
            public boolean isTransparent() {
                return true;
            }
        };
        View sheet = transparent.show(context).findViewById(R.id.design_bottom_sheet);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ColorDrawable) sheet.getBackground()).getColor());
    }

    @Test
    public void bufferDialogStoresTheSliderValueOrTheDefault() {
        TextView bufferText = new TextView(context);
        BufferDialog owner = new BufferDialog(new SettingScreen(bufferText), context, 3);
        ((DialogBufferBinding) owner.binding).slider.setValue(12.9f);
        AlertDialog dialog = owner.show(context);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12", bufferText.getText().toString());
        assertEquals(12, PreferenceManager.getDefaultSharedPreferences(context).getInt("exo_buffer", 0));
        assertFalse(dialog.isShowing());

        owner = new BufferDialog(new SettingScreen(bufferText), context, 3);
        dialog = owner.show(context);
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(owner.defaultValue), bufferText.getText().toString());
        assertEquals(owner.defaultValue, PreferenceManager.getDefaultSharedPreferences(context).getInt("exo_buffer", 0));
    }
}
