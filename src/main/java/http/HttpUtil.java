package http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpUtil {
    private HttpUtil() {
    }

    /**
     * GETs the URL and returns its body as UTF-8 text; a status other than 2xx throws.
     */
    public static String getString(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Each of connecting and reading may take ten seconds (10000 ms) before the call throws.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int code = connection.getResponseCode();
            // Integer division maps 200 to 299 onto 2, so a 1xx, 3xx, 4xx or 5xx status throws.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            // Runs after a success and after the status throw alike, so the connection is always
            // released.
            connection.disconnect();
        }
    }
}
