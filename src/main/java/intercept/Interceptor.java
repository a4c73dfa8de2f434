package intercept;

import inspection.Inspection;
import interception.InterceptorContext;
import state.InterceptorState;

/** One step of an interceptor chain; true blocks the rest of the chain. */
public interface Interceptor {
    /**
     * The inspection is mutable, so an interceptor can report its status in it.
     */
    boolean intercept(Inspection inspection, int skipped, InterceptorContext context, boolean revertible,
            InterceptorState state);
}
