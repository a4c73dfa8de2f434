package app.dlna.render;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;

/**
 * Cling Binder tied to a given service; the qualified super call makes that instance its outer
 * one.
 */
public final class UpnpBinder extends AndroidUpnpServiceImpl.Binder {

    public UpnpBinder(AndroidUpnpServiceImpl androidUpnpServiceImpl) {
        androidUpnpServiceImpl.super();
    }
}
