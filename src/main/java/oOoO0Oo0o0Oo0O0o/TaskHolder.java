package oOoO0Oo0o0Oo0O0o;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The update download: url is fetched into file for the updater held in view.
 */
public class TaskHolder {
    public final Object view;
    public final Object file;
    public final String url;

    public TaskHolder(Object view, File file, String url) {
        this.view = view;
        this.file = file;
        this.url = url;
    }

    public void perform() {
        try (InputStream input = new URL(url).openStream()) {
            Files.copy(input, ((File) file).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            ((File) file).delete();
        }
    }
}
