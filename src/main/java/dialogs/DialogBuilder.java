package dialogs;

import overlay.OverlayDialog;

import screens.HostFragment;

/**
 * Builds the overlay dialog of a screen.
 */
public class DialogBuilder {
    public final OverlayDialog dialog;

    public DialogBuilder(HostFragment fragment) {
        // Built from the fragment's context, once per builder.
        dialog = new OverlayDialog(fragment.context);
    }
}
