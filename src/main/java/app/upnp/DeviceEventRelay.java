package app.upnp;

import android.os.Handler;
import android.os.Looper;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

/**
 * Registry listener that hands each added or removed device to its manager on the main thread.
 */
public final class DeviceEventRelay implements RegistryListener {

    public final DeviceListener manager;
    /**
     * Registry callbacks come on cling's own threads; posting to the main looper lets the manager
     * touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DeviceEventRelay(DeviceListener manager) {
        this.manager = manager;
    }

    @Override
    public final void deviceAdded(Registry registry, Device device) {
        // 1 marks an added device and 0 a removed one.
        handler.post(new DeviceNotifyTask(this, device, 1));
    }

    @Override
    public final void deviceRemoved(Registry registry, Device device) {
        handler.post(new DeviceNotifyTask(this, device, 0));
    }
}
