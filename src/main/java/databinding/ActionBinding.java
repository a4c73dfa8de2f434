package databinding;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The views of the transmit dialog.
 */
public class ActionBinding {

    /**
     * Views are held as Object, so callers must cast them back to LinearLayout or MaterialButton.
     */
    public final Object root;
    public final Object apk;
    public final Object pushRestore;
    public final Object vodConfig;
    public final Object wallConfig;
    public final int kind;

    public ActionBinding(LinearLayout root, MaterialButton apk, MaterialButton pushRestore,
            MaterialButton vodConfig, MaterialButton wallConfig, int kind) {
        this.root = root;
        this.apk = apk;
        this.pushRestore = pushRestore;
        this.vodConfig = vodConfig;
        this.wallConfig = wallConfig;
        this.kind = kind;
    }
}
