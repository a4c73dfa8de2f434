package dialog;

import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.ui.adapter.DeviceAdapter;

import common.DeviceListener;

import java.util.ArrayList;

/**
 * A device dialog: its list shows the saved devices and those found again.
 */
public class ViewHolder implements DeviceListener {
    public final DeviceAdapter adapter;

    public ViewHolder(DeviceAdapter adapter) {
        this.adapter = adapter;
    }

    public void reload() {
        // Cleared first, so devices already listed are not added twice when all saved ones come
        // back.
        adapter.items.clear();
        onDevices(new ArrayList(Device.getAll()));
    }

    @Override
    public void onDevices(ArrayList devices) {
        adapter.items.addAll(devices);
        adapter.notifyChanged();
    }
}
