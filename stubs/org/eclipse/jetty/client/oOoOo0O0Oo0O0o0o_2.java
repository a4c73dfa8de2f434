// Stand-in for jetty-client's HttpExchange: its event listener and status.
package org.eclipse.jetty.client;

public class oOoOo0O0Oo0O0o0o_2 {
    public oOoOoOo0oO0oO0o0_2 listener;
    public int status;

    public void setEventListener(oOoOoOo0oO0oO0o0_2 listener) {
        this.listener = listener;
    }

    public oOoOoOo0oO0oO0o0_2 getEventListener() {
        return listener;
    }

    public boolean setStatus(int status) {
        this.status = status;
        return true;
    }
}
