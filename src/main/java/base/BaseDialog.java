package base;

/**
 * The app's dialogs; one shown at a time.
 */
public class BaseDialog extends androidx.fragment.app.DialogFragment {
}
