package app.upnp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.*;
import android.os.Looper;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDN;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class UpnpDeviceManagerTest {

    static final class Recorder implements DeviceListener {
        final StringBuilder log = new StringBuilder();
        public void deviceAdded(Device device) { log.append(" +").append(device.getIdentity().getUdn()); }
        public void deviceRemoved(Device device) { log.append(" -").append(device.getIdentity().getUdn()); }
    }

    private static Device device(String id, DeviceType type) {
        return new Device(new org.fourthline.cling.model.meta.DeviceIdentity(new UDN(id)), type);
    }

    @Test
    public void searchKeepsOneTypeAndTellsEveryListener() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        AndroidUpnpServiceImpl service = Robolectric.buildService(AndroidUpnpServiceImpl.class).create().get();
        ComponentName name = new ComponentName(app, AndroidUpnpServiceImpl.class);
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(null));
        app.bindService(new Intent().setComponent(name), UpnpDeviceManager.sortOrder, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
        org.fourthline.cling.registry.Registry registry = UpnpDeviceManager.upnpService.get().getRegistry();
        DeviceType renderer = new UDADeviceType("MediaRenderer");
        DeviceType server = new UDADeviceType("MediaServer");
        registry.addDevice(device("r1", renderer));
        registry.addDevice(device("s1", server));
        shadowOf(Looper.getMainLooper()).idle();
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        UpnpDeviceManager.listeners.clear();
        UpnpDeviceManager.listeners.add(first);
        UpnpDeviceManager.listeners.add(second);
        UpnpDeviceManager.searchDevices(renderer);
        registry.addDevice(device("r2", renderer));
        registry.addDevice(device("s2", server));
        registry.removeDevice(new UDN("r1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" -uuid:s1 +uuid:r1 +uuid:r2 -uuid:r1", first.log.toString());
        assertEquals(first.log.toString(), second.log.toString());
        assertEquals(2, registry.getDevices().size());
        UpnpDeviceManager.searchDevices(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(registry.getDevices().isEmpty());
        assertTrue(first.log.toString().endsWith(" -uuid:r2 -uuid:s2"));
    }
}
