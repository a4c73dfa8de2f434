// Stand-in for the DLNA renderer library's DLNARendererService: the renderer's UPnP service.
package com.android.cast.dlna.dmr;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;

public class DLNARendererService extends AndroidUpnpServiceImpl {
}
