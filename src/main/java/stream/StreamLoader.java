package stream;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

/**
 * One-shot load whose outcome is read through its future.
 */
public class StreamLoader {
    public final Future future = new Future();

    public void complete() {
        // Completes with the loader itself as the value. Once the future is done, later complete
        // or fail calls have no effect.
        future.complete(this);
    }

    public static final class Future extends CompletableFuture<Object> {

        public void fail(IOException error) {
            completeExceptionally(error);
        }
    }
}
