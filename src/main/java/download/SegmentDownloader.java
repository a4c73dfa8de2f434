package download;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import m3u8.TsSegment;

/**
 * Saves the TS segments of an HLS download into a folder.
 */
public final class SegmentDownloader {
    public final File dir;
    public final DownloadListener listener;

    public SegmentDownloader(File dir, DownloadListener listener) {
        this.dir = dir;
        this.listener = listener;
    }

    public void download(TsSegment segment) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(segment.url).openConnection();
        try {
            int code = connection.getResponseCode();
            // Any status outside 200–299 fails. For example, 206 passes, while 304 or 404 throw.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + segment.url);
            }
            try (InputStream in = connection.getInputStream()) {
                // Replaces an existing file of the same name, so a retried segment overwrites an
                // earlier partial copy.
                Files.copy(in, new File(dir, segment.name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } finally {
            // Disconnects on failure too.
            connection.disconnect();
        }
    }

    public void onFailed(Exception e) {
        listener.onError(e);
    }
}
