/*
 * Routes each click to one of many unrelated handlers, picked by an integer action code fixed at
 * construction. The target is cast to whatever type that code expects, so a mismatched pair fails
 * with a ClassCastException only when the view is clicked. The player cases either toggle the
 * control view's expansion or rebuild a track selection through the player's selector and then
 * dismiss the track dialog. The other cases clear or mask text fields, cancel a dialog on an
 * outside touch, drive the download list, open a file chooser, launch the download screen or
 * dismiss dialogs. Codes outside 0 to 16 run the target as a DeferredAction.
 */
package app.tasks;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import action.DeferredAction;
import androidx.appcompat.app.AlertController;
import alert.BaseDialog;
import app.ui.shell.DeleteConfirmListener;
import androidx.appcompat.app.AlertDialog;
import chooser.FileChooser;
import command.TrackSupport;
import com.fongmi.android.tv.ui.activity.DownloadActivity;
import com.fongmi.android.tv.ui.adapter.DownloadAdapter;
import dialog.ActivityProvider;
import dialog.DialogHost;
import dialog.ErrorDialog;
import dialog.ModelHolder;
import ui.dialog.SubtitleDialog;
import holder.ProgressHolder;
import input.ClearTextDelegate;
import input.IconDelegate;
import input.PasswordToggleDelegate;
import player.TrackSelector;
import app.dispatch.TrackRenderer;
import selection.TrackSelectionBuilder;
import selection.TrackSelectionContext;
import sheet.CancelableDialog;

import syl.app.tv.sm.R;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Integer code that selects the branch in onClick; any value not handled by cases 0 to 16
     * reaches the default branch.
     */
    public final int action;
    /**
     * Object the chosen branch casts and acts on; its runtime type must match the action, for
     * example a DownloadActivity for action 6.
     */
    public final Object target;

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    // Dispatches the click to the target according to the action chosen at construction.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlayerControlView playerControlView = (PlayerControlView) this.target;
                // Flips the expanded state by passing the negation of the current flag.
                playerControlView.setExpanded(!playerControlView.expanded);
                return;
            case 1:
                OverflowMenuHolder overflowMenuHolder = (OverflowMenuHolder) this.target;
                PlayerControlView playerControlView2 = overflowMenuHolder.player;
                TrackSelector trackSelector = playerControlView2.trackSelector;
                // Does nothing when no selector is attached or when the selector reports no
                // support for type 29; both cases fall through to the plain return below.
                if (!(trackSelector == null || !((TrackSupport) trackSelector).supportsTrackType(29))) {
                    TrackSelectionContext createSelectionContext = ((TrackRenderer) playerControlView2.trackSelector).createSelectionContext();
                    TrackSelector currentSelector = playerControlView2.trackSelector;
                    // The builder is seeded from the context the selector creates, then given mode
                    // 1 and track type 1 before a fresh context is built from it.
                    TrackSelectionBuilder selectionBuilder = new TrackSelectionBuilder(createSelectionContext);
                    selectionBuilder.setMode(1);
                    selectionBuilder.setTrackType(1);
                    TrackSelectionContext selectionContext = new TrackSelectionContext(selectionBuilder);
                    ((TrackRenderer) currentSelector).setSelection(selectionContext);
                    String string = playerControlView2.getResources().getString(R.string.exo_track_selection_auto);
                    ((String[]) playerControlView2.trackLabels.labels)[1] = string;
                    // The dialog closes only after the new selection has been applied.
                    playerControlView2.trackDialog.dismiss();
                    return;
                }
                return;
            case 2:
                ((ListPanel) this.target).reload();
                return;
            case 3:
                OverflowMenuHolder overflowMenuHolder2 = (OverflowMenuHolder) this.target;
                PlayerControlView playerControlView3 = overflowMenuHolder2.player;
                TrackSelector trackSelector2 = playerControlView3.trackSelector;
                // Same guard as case 1, written in positive form: a selector must exist and
                // support type 29.
                if (trackSelector2 != null && ((TrackSupport) trackSelector2).supportsTrackType(29)) {
                    TrackSelectionContext createSelectionContext2 = ((TrackRenderer) playerControlView3.trackSelector).createSelectionContext();
                    TrackSelector currentSelector2 = playerControlView3.trackSelector;
                    TrackSelectionBuilder selectionBuilder2 = new TrackSelectionBuilder(createSelectionContext2);
                    // Mode 3 with group index -3, an empty track id array and track index 0;
                    // unlike case 1, no label is rewritten here.
                    selectionBuilder2.setMode(3);
                    selectionBuilder2.groupIndex = -3;
                    selectionBuilder2.setTrackIds(new String[0]);
                    selectionBuilder2.trackIndex = 0;
                    TrackSelectionContext selectionContext2 = new TrackSelectionContext(selectionBuilder2);
                    ((TrackRenderer) currentSelector2).setSelection(selectionContext2);
                    playerControlView3.trackDialog.dismiss();
                    return;
                }
                return;
            case 4:
                OverflowMenu overflowMenu3 = (OverflowMenu) this.target;
                // The menu is closed first, then the animator matching the clicked view's id is
                // started; any other id only closes the menu.
                overflowMenu3.close();
                if (view.getId() == R.id.exo_overflow_show) {
                    overflowMenu3.showAnimator.start();
                    return;
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    overflowMenu3.hideAnimator.start();
                    return;
                } else {
                    return;
                }
            case 5:
                CancelableDialog cancelableDialog = (CancelableDialog) this.target;
                // Only a cancelable dialog that is currently showing reacts to the click.
                if (cancelableDialog.cancelable && cancelableDialog.isShowing()) {
                    // The theme's windowCloseOnTouchOutside value is read once and cached,
                    // defaulting to true when the attribute is absent; the resolved flag stops
                    // later clicks from repeating the lookup, and the TypedArray is recycled right
                    // after the read.
                    if (!cancelableDialog.touchOutsideResolved) {
                        TypedArray attributes = cancelableDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        cancelableDialog.closeOnTouchOutside = attributes.getBoolean(0, true);
                        attributes.recycle();
                        cancelableDialog.touchOutsideResolved = true;
                    }
                    // Cancels only when the theme allows closing on an outside touch; otherwise
                    // the click is ignored.
                    if (cancelableDialog.closeOnTouchOutside) {
                        cancelableDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                DownloadActivity downloadActivity = (DownloadActivity) this.target;
                DownloadAdapter downloadAdapter = downloadActivity.downloadAdapter;
                // Three states: in edit mode the click asks for delete confirmation, with items
                // present it enters edit mode, and with an empty list it hides the clear button.
                if (downloadAdapter.editMode) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(downloadActivity);
                    dialogBuilder.setTitle(R.string.dialog_delete_record);
                    AlertController.AlertParams alertParams = dialogBuilder.P;
                    alertParams.mMessage = alertParams.mContext.getText(R.string.dialog_delete_download);
                    // The positive button carries a DeleteConfirmListener with code 0 and the
                    // activity, so the actual deletion happens there and not here.
                    dialogBuilder.setView(null).setPositiveButton(R.string.dialog_positive, new DeleteConfirmListener(0, downloadActivity)).show();
                    return;
                } else if (downloadAdapter.getItemCount() > 0) {
                    downloadActivity.downloadAdapter.setEditMode(true);
                    return;
                } else {
                    downloadActivity.binding.clearButton.setVisibility(View.GONE);
                    return;
                }
            case 7:
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) this.target;
                EditText editText = clearTextDelegate.editText;
                // No-op when no EditText is attached; a null Editable skips the clearing but still
                // notifies the delegate through onTextCleared.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.onTextCleared();
                    return;
                }
                return;
            case 8:
                ((IconDelegate) this.target).onIconClicked();
                return;
            case 9:
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) this.target;
                TextView textView = passwordToggleDelegate.textView;
                if (textView != null) {
                    // The cursor position is saved before the transformation is swapped so it can
                    // be restored afterwards; it is restored only when it is zero or more, since a
                    // negative value means there is no selection.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.textView;
                    // Toggles masking: a field that is currently masked gets its transformation
                    // removed to show the text, and any other field gets the password
                    // transformation.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggleDelegate.textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.textView.setSelection(selectionEnd);
                    }
                    // The delegate is told after both the swap and the cursor restore are done.
                    passwordToggleDelegate.onToggled();
                    return;
                }
                return;
            case 10:
                ((com.google.android.material.datepicker.MaterialCalendar) this.target).toggleVisibleSelector();
                return;
            case 11:
                SubtitleDialog subtitleDialog = (SubtitleDialog) this.target;
                // Opens a chooser that accepts any MIME type, then dismisses the subtitle dialog.
                new FileChooser(subtitleDialog.context).open(new String[]{"*/*"}, null);
                subtitleDialog.dialog.dismiss();
                return;
            case 12:
                Activity activity = ((ActivityProvider) this.target).getActivity();
                int launchState = DownloadActivity.launchState;
                // A new task, so the download screen can be started from a context that need not
                // be an activity task.
                activity.startActivity(new Intent(activity, DownloadActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 13:
                // Copies the holder's message into its error dialog, then dismisses the holder's
                // other dialog.
                ProgressHolder progressHolder = (ProgressHolder) this.target;
                ((ErrorDialog) progressHolder.alert).setMessage((CharSequence) progressHolder.message);
                ((BaseDialog) progressHolder.dialog).dismiss();
                return;
            case 14:
                // The holder's third field is used as the Fragment that opens the chooser for any
                // MIME type, and its second field is the dialog that gets dismissed.
                android.support.v4.media.session.RoleHolder fragmentHolder = (android.support.v4.media.session.RoleHolder) this.target;
                new FileChooser((androidx.fragment.app.Fragment) fragmentHolder.third).open(new String[]{"*/*"}, null);
                ((BaseDialog) fragmentHolder.second).dismiss();
                return;
            case 15:
                ModelHolder modelHolder = (ModelHolder) this.target;
                // Makes the holder's item the adapter's setting item, then refreshes the holder so
                // the change shows.
                modelHolder.adapter.setSettingItem(modelHolder.item);
                modelHolder.refresh();
                return;
            case 16:
                ((DialogHost) this.target).onDismiss();
                return;
            // Any other action code treats the target as a DeferredAction and runs it.
            default:
                ((DeferredAction) this.target).run();
                return;
        }
    }
}
