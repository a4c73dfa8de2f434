// Stand-in for cronet's proxy listener: counts the proxy updates it is given.
package org.chromium.net;

public class ProxyChangeListener {
    public int updates;

    public static void proxySettingsChanged(ProxyChangeListener listener) {
        listener.updates++;
    }
}
