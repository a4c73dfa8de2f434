package net;

/**
 * The callback of a request, kept with the screen (owner) it reports to.
 */
public class RequestCallback {
    public final Object owner;

    public RequestCallback(Object owner) {
        this.owner = owner;
    }
}
