package base;

/**
 * The app's dialogs; one shown at a time.
 */
public class BaseDialog extends androidx.fragment.app.oOoOoO0oOoO0OoOo_2 {
}
