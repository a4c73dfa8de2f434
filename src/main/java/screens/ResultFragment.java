package screens;

import com.fongmi.android.tv.bean.Result;

/**
 * A screen that shows a site's result.
 */
public interface ResultFragment {
    /**
     * Called with each result the screen is to show.
     */
    void onResult(Result result);
}
