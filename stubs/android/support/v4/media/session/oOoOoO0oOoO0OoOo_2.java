// Stand-in for androidx.media's MediaSessionCompat implementation: its callback and current controller.
package android.support.v4.media.session;

import session.SessionPayload;

public class oOoOoO0oOoO0OoOo_2 {
    public Object callback;
    public SessionPayload controllerInfo;

    public Object oOo0oOo0Oo0oO0Oo() {
        return callback;
    }

    public void OoOoOo0O0o0oO0o0(SessionPayload info) {
        controllerInfo = info;
    }
}
