// Stand-in for cling's AndroidUpnpServiceImpl: the Android service that runs a UPnP stack and binds it out.
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.UpnpServiceImpl;

public class AndroidUpnpServiceImpl extends Service {
    protected UpnpService upnpService;
    protected Binder binder = new Binder();

    @Override
    public void onCreate() {
        super.onCreate();
        // Nothing shuts this down here; cling shuts the stack down in onDestroy.
        upnpService = new UpnpServiceImpl();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class Binder extends android.os.Binder implements AndroidUpnpService {
        public UpnpService get() {
            return upnpService;
        }
    }
}
