package viewmodel;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * A site's content: its spider is asked off the main thread, and the answer, read into a Result,
 * goes to the observer on the main thread. A spider that fails gives an empty Result.
 */
public final class SiteViewModel extends ViewModel {
    public final Observer observer;

    public SiteViewModel(Observer observer) {
        this.observer = observer;
    }

    public void homeContent(Site site) {
        execute(site, () -> site.spider().homeContent(true));
    }

    public void categoryContent(Site site, String tid, Map<String, String> extend) {
        // A copy, so later changes to the caller's map do not reach the spider call that runs
        // later. A null extend throws here, on the caller's thread.
        HashMap<String, String> filters = new HashMap<>(extend);
        // Always asks for page "1".
        execute(site, () -> site.spider().categoryContent(tid, "1", true, filters));
    }

    public void detailContent(Site site, String id) {
        execute(site, () -> site.spider().detailContent(Collections.singletonList(id)));
    }

    public void searchContent(Site site, String keyword) {
        execute(site, () -> site.spider().searchContent(keyword, false));
    }

    public void playerContent(Site site, String flag, String id) {
        execute(site, () -> site.spider().playerContent(flag, id, new ArrayList<>()));
    }

    private void execute(Site site, Callable<String> call) {
        App.execute(() -> {
            Result result;
            try {
                // Any Throwable, errors included, becomes an empty Result, so the observer always
                // receives an answer.
                result = Result.objectFrom(call.call());
            } catch (Throwable e) {
                e.printStackTrace();
                result = new Result();
            }
            // Each video keeps the site it came from.
            for (Vod vod : result.getList()) if (vod.siteKey == null) vod.siteKey = site.getKey();
            // An effectively final copy for the lambda below.
            Result answer = result;
            // The observer always runs on the main thread.
            App.post(() -> observer.onChanged(answer));
        });
    }
}
