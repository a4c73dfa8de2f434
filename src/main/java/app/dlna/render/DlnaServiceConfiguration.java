package app.dlna.render;

import org.fourthline.cling.android.AndroidUpnpServiceConfiguration;
import org.fourthline.cling.model.types.ServiceType;

import app.upnp.UpnpDeviceManager;

/**
 * Selects UPnP service settings by variant. Variant 0 shortens the alive-announcement interval,
 * and variant 1 limits exclusive services to four AV-related service types. In all other cases
 * each method falls back to the Cling default.
 */
public final class DlnaServiceConfiguration extends AndroidUpnpServiceConfiguration {

    public final int variant;

    public DlnaServiceConfiguration(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public int getAliveIntervalMillis() {
        switch(this.variant) {
            case 0 :
                // Devices are re-announced every 5000 milliseconds, which is five seconds.
                return 5000;
            default :
                return super.getAliveIntervalMillis();
        }
    }

    @Override
    public ServiceType[] getExclusiveServiceTypes() {
        switch(this.variant) {
            case 1 :
                // The four types are AVTransport, RenderingControl, ContentDirectory and
                // ConnectionManager, taken from UpnpDeviceManager.
                return new ServiceType[]{UpnpDeviceManager.avTransport, UpnpDeviceManager.renderingControl, UpnpDeviceManager.contentDirectory, UpnpDeviceManager.connectionManager};
            default :
                return super.getExclusiveServiceTypes();
        }
    }
}
