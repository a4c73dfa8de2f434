// Stand-in for jetty-client's HttpExchange: its event listener and status.
package org.eclipse.jetty.client;

public class HttpExchange {
    public HttpEventListener listener;
    public int status;

    public void setEventListener(HttpEventListener listener) {
        this.listener = listener;
    }

    public HttpEventListener getEventListener() {
        return listener;
    }

    /**
     * Accepts any status and returns true; jetty checks the state change.
     */
    public boolean setStatus(int status) {
        this.status = status;
        return true;
    }
}
