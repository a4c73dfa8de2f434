package app.ui;

import android.content.Intent;
import android.net.Uri;

import com.fongmi.android.tv.App;

import java.io.File;

/**
 * Hands a downloaded file to the system: an APK goes to the package installer.
 */
final class FileCleaner {

    private FileCleaner() {
    }

    static void clean(File file) {
        String type = file.getName().endsWith(".apk") ? "application/vnd.android.package-archive" : "*/*";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), type);
        // NEW_TASK is needed because the app context starts the activity, not an activity; the
        // read grant lets the viewer open the file.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        App.instance.startActivity(intent);
    }
}
