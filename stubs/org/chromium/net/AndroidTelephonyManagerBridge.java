// Stand-in for cronet's telephony bridge: records that it listens to the service state.
package org.chromium.net;

public class AndroidTelephonyManagerBridge {
    public boolean listening;

    public static void listenTelephonyServiceState(AndroidTelephonyManagerBridge bridge) {
        bridge.listening = true;
    }
}
