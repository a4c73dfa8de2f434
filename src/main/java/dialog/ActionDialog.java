package dialog;

import base.BaseDialog;

/**
 * The actions dialog.
 */
public class ActionDialog extends BaseDialog {
}
