package chain;

import intercept.Interceptor;

/** The interceptors of a chain, in the order they run; a slot may be null. */
public final class InterceptorChain {
    public final Interceptor[] interceptors;

    /**
     * Keeps the given array itself, so later changes to it show here.
     */
    public InterceptorChain(Interceptor... interceptors) {
        this.interceptors = interceptors;
    }
}
