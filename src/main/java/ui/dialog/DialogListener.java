package ui.dialog;

/**
 * The player picker's owner.
 */
public interface DialogListener {
}
