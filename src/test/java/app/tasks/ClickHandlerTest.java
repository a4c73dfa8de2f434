package app.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.fongmi.android.tv.player.Players;
import com.fongmi.android.tv.ui.activity.DownloadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dialog.ActivityProvider;
import input.ClearTextDelegate;
import input.PasswordToggleDelegate;
import sheet.SheetDialog;
import syl.zuyadp.xoltonw.sm.R;
import ui.dialog.SubtitleDialog;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void controlViewTogglesFullscreenAndSetsAutoAudioOrNoText() {
        PlayerControlView controls = new PlayerControlView(activity);
        // Code 0 toggles expanded, so a second click sets it back to false.
        new ClickHandler(0, controls).onClick(controls);
        assertTrue(controls.expanded);
        new ClickHandler(0, controls).onClick(controls);
        assertFalse(controls.expanded);

        Players player = new Players();
        controls.trackSelector = player;
        // Code 1 sets mode 1 for track type 1 and labels that track slot Auto.
        new ClickHandler(1, new OverflowMenuHolder(controls)).onClick(null);
        assertEquals(1, player.selection.mode);
        assertEquals(1, player.selection.trackType);
        assertEquals("Auto", controls.trackLabels.labels[1]);
        // Code 3 sets mode 3 on the same track type, with group index -3, no track ids and track
        // index 0.
        new ClickHandler(3, new OverflowMenuHolder(controls)).onClick(null);
        assertEquals(3, player.selection.mode);
        assertEquals(1, player.selection.trackType);
        assertEquals(-3, player.selection.groupIndex);
        assertArrayEquals(new String[0], player.selection.trackIds);
        assertEquals(0, player.selection.trackIndex);
    }

    @Test
    public void overflowButtonStartsTheAnimatorOfItsId() {
        OverflowMenu menu = new OverflowMenu(new PlayerControlView(activity), new View(activity));
        View show = new View(activity);
        show.setId(R.id.exo_overflow_show);
        // Only the animator matching the clicked view's id starts.
        new ClickHandler(4, menu).onClick(show);
        assertTrue(menu.showAnimator.isStarted());
        assertFalse(menu.hideAnimator.isStarted());
    }

    @Test
    public void tapOutsideCancelsACancelableSheetOnly() {
        SheetDialog sheet = new SheetDialog(activity);
        sheet.show();
        // A click on the sheet itself keeps it open. A click on its parent dismisses it, but only
        // while it is cancelable.
        sheet.sheetView.performClick();
        assertTrue(sheet.isShowing());
        ((View) sheet.sheetView.getParent()).performClick();
        assertFalse(sheet.isShowing());
        sheet.show();
        sheet.setCancelable(false);
        ((View) sheet.sheetView.getParent()).performClick();
        assertTrue(sheet.isShowing());
    }

    @Test
    public void textFieldIconsClearTheTextAndToggleThePassword() {
        EditText field = new EditText(activity);
        field.setText("secret");
        View icon = new View(activity);
        new ClickHandler(7, new ClearTextDelegate(field, icon)).onClick(icon);
        assertEquals("", field.getText().toString());
        assertEquals(View.INVISIBLE, icon.getVisibility());

        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The caret is placed at 3 to check that toggling the password keeps the selection.
        field.setSelection(3);
        new ClickHandler(9, new PasswordToggleDelegate(field, icon)).onClick(icon);
        // A null transformation shows the text in clear, and the icon is activated to match.
        assertEquals(null, field.getTransformationMethod());
        assertTrue(icon.isActivated());
        assertEquals(3, field.getSelectionEnd());
    }

    @Test
    public void pickerButtonsOpenTheFileChooserAndTheDownloadScreen() {
        com.google.android.material.datepicker.MaterialCalendar calendar = new com.google.android.material.datepicker.MaterialCalendar();
        new ClickHandler(10, calendar).onClick(null);
        assertTrue(calendar.yearView);

        SubtitleDialog subtitle = new SubtitleDialog(activity);
        subtitle.dialog.show();
        new ClickHandler(11, subtitle).onClick(null);
        // The chooser carries the GET_CONTENT intent as EXTRA_INTENT, and the subtitle dialog is
        // dismissed once it starts.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertFalse(subtitle.dialog.isShowing());

        new ClickHandler(12, new ActivityProvider(activity)).onClick(null);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), open.getComponent().getClassName());
        // The download screen is started with NEW_TASK set.
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
