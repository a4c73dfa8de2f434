package app.upnp;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.fourthline.cling.android.AndroidUpnpService;

/**
 * Connection to the UPnP service: once bound, the manager uses it and its registry reports to the
 * manager's relay.
 */
public final class ActionContext implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        AndroidUpnpService upnpService = (AndroidUpnpService) service;
        // Stored before the listener is added, so the manager can use the service as events
        // arrive.
        UpnpDeviceManager.upnpService = upnpService;
        upnpService.get().getRegistry().addListener(UpnpDeviceManager.deviceRelay);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Called when the service connection is lost, not on unbind.
        UpnpDeviceManager.upnpService = null;
    }
}
