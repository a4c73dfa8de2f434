// Stand-in for cling's SetAVTransportURI: sets the URI a renderer's AVTransport service plays.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Service;

public class SetAVTransportURI extends ActionCallback {
    protected final Service service;
    protected final String uri;

    public SetAVTransportURI(Service service, String uri) {
        this.service = service;
        this.uri = uri;
    }

    @Override
    public void run() {
        // This never fails, unlike the SOAP action cling sends.
        service.transportUri = uri;
    }
}
