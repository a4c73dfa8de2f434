package state;

import chain.InterceptorChain;

/** State of one chain run: the chain and the status its interceptors set. */
public final class InterceptorState {
    public final InterceptorChain chain;
    public final Status status = new Status();

    public InterceptorState(InterceptorChain chain) {
        this.chain = chain;
    }

    public static final class Status {
        /**
         * Starts at 0. Every interceptor in one run shares the same Status.
         */
        public int code;
    }
}
