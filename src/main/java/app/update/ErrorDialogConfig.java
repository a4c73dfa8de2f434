package app.update;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Result;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callback.ResultCallback;
import http.HttpClient;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The parse job: resolves a result's play page through the parsers, one at a time, and hands the
 * play URL to the callback once on the main thread (null when none resolves it or time runs out).
 */
public final class ErrorDialogConfig {
    /**
     * A cached pool, so each parse gets a thread while the job thread waits on its latch.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public final Map<String, String> headers = new HashMap<>();
    public final List<Parse> parses;
    public ResultCallback callback;
    public String key;
    /**
     * volatile because it is set on a parse thread and read by the job thread.
     */
    public volatile boolean resolved;

    public ErrorDialogConfig(List<Parse> parses, ResultCallback callback) {
        this.parses = parses;
        this.callback = callback;
    }

    // Runs the job off the main thread, with the 15 s limit of ResultRunnable.
    public void start(Result result) {
        App.execute(new ResultRunnable(this, result, 0));
    }

    public void parseResult(String key, String url, String flag) throws InterruptedException {
        this.key = key;
        for (Parse parse : parses) {
            // Parsers run one at a time; the next starts only after this one's latch, handed to
            // the runnable, opens.
            CountDownLatch latch = new CountDownLatch(1);
            executor.execute(new ActionRunnable(this, latch, parse, url, 0));
            latch.await();
            // Stops at the first parser that gave a URL; if none did, null is delivered.
            if (resolved) return;
        }
        handleError();
    }

    public void runParse(Parse parse, String url, boolean retry) throws Exception {
        try (Response response = HttpClient.newCall(parse.getUrl() + url).execute()) {
            // optString gives an empty string when the field is missing.
            String play = new JSONObject(response.body().string()).optString("url");
            // An empty or missing url means this parser failed, and the next one is tried.
            if (play.isEmpty()) return;
            resolved = true;
            App.post(new ActionRunnable(this, headers, key, play, 1));
        }
    }

    public void handleError() {
        App.post(new ActionRunnable(this, headers, key, (String) null, 1));
    }

    // Called after the delivery: a late parse or timeout then finds no callback.
    public void finish() {
        callback = null;
        // shutdownNow interrupts any parse threads still running.
        executor.shutdownNow();
    }
}
