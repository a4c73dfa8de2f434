package dialog;

import com.fongmi.android.tv.ui.adapter.DeviceAdapter;

/**
 * The other device dialog; it acts as ViewHolder does.
 */
public class ListModelHolder extends ViewHolder implements ui.ErrorHost {
    /**
     * All list behaviour comes from ViewHolder; this class only adds the ErrorHost type.
     */
    public ListModelHolder(DeviceAdapter adapter) {
        super(adapter);
    }
}
