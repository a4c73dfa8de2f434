package app.lambda;

import android.app.Application;

import app.recreate.RecreateCallbacks;

/**
 * Step 1 of a relaunch stores the old token on the callbacks; step 2 unregisters them.
 */
public final class RecreateStep implements Runnable {
    public final Object first;
    public final Object second;
    public final int step;

    /**
     * Step 1 form: first is the callbacks, and second is the token to store.
     */
    public RecreateStep(RecreateCallbacks callbacks, Object token, int step) {
        this.first = callbacks;
        this.second = token;
        this.step = step;
    }

    /**
     * Other steps: first is the application, and second is the callbacks to unregister.
     */
    public RecreateStep(Application application, RecreateCallbacks callbacks, int step) {
        this.first = application;
        this.second = callbacks;
        this.step = step;
    }

    @Override
    public void run() {
        // Any step other than 1 unregisters, so the constructor used must match the step.
        if (step == 1) {
            ((RecreateCallbacks) first).token = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreateCallbacks) second);
        }
    }
}
