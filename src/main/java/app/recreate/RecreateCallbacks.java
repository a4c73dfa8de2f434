package app.recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being relaunched; token is the one it had before.
 */
public class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    public Object token;
    public boolean destroyed;

    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Events from other activities are ignored; only the watched one clears the reference.
        if (this.activity == activity) {
            // Dropped so the destroyed activity is no longer referenced from here.
            this.activity = null;
            destroyed = true;
        }
    }

    /**
     * The other lifecycle events need no action.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }
}
