package widget;

import android.content.Context;
import android.widget.EditText;

/**
 * The editor an input method commits rich content to.
 */
public class ReceiverView extends EditText {
    /**
     * Only the code constructor; inflating from XML needs the (Context, AttributeSet) one.
     */
    public ReceiverView(Context context) {
        super(context);
    }
}
