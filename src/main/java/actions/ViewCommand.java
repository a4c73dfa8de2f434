package actions;

import android.view.View;

/** An accessibility action on a view. */
public interface ViewCommand {
    /**
     * Implementations receive the view that the action was invoked on.
     */
    boolean slideOutView(View view);
}
