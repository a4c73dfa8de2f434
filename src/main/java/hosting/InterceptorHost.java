package hosting;

/** Holds a chain's state and the context its interceptors run on. */
public final class InterceptorHost {
    /**
     * Both fields are final, so a host never switches to another state or context.
     */
    public final Object state;
    public final Object context;

    public InterceptorHost(Object state, Object context) {
        this.state = state;
        this.context = context;
    }
}
