package ui.dialog;

import com.fongmi.android.tv.App;

import java.io.IOException;

import app.mediahandler.HostActivity;
import http.HttpClient;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * An action posted to another device. The activity was opened for that device: its intent's data
 * is the device's address.
 */
public final class MultipartRequest {
    public String action;
    public RequestBody body;

    public void send(HostActivity activity) {
        // The intent's data string must be the device's address. The action text is appended as it
        // is.
        String url = activity.getIntent().getDataString() + "/action?do=" + action;
        Request request = new Request.Builder().url(url).post(body).build();
        // The call runs off the main thread.
        App.execute(() -> {
            try (Response response = HttpClient.client().newCall(request).execute()) {
                // A non-2xx reply becomes an IOException with its code and message, so it takes
                // the same path as network failures. try-with-resources closes the response.
                if (!response.isSuccessful()) throw new IOException(response.code() + " " + response.message());
            } catch (IOException e) {
                // Back to the main thread for display.
                App.post(new IoErrorEvent(e, 0));
            }
        });
    }
}
