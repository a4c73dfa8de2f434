package http;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's one OkHttp client.
 */
public final class HttpClient {

    private static OkHttpClient client;

    private HttpClient() {
    }

    /**
     * Synchronized so that threads racing on the first call still build only one client, which
     * every later call then reuses.
     */
    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static Call newCall(String url) {
        return client().newCall(new Request.Builder().url(url).build());
    }
}
