package shared;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.DialogInterface;
import app.mediahandler.DialogWrapper;
import com.bumptech.glide.manager.Updater;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class UpdateDownloadTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final byte[] apk = new byte[10000];
    private HttpServer server;
    private String url;

    @Before
    public void setUp() throws Exception {
        // Distinct bytes, so a truncated or reordered download fails the equality check.
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
        // Port 0 lets the OS pick a free port, and url reads it back after start.
        server = HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            // The full length is sent up front so progress can reach 100%.
            exchange.sendResponseHeaders(200, apk.length);
            try (java.io.OutputStream body = exchange.getResponseBody()) {
                body.write(apk);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static Updater updater() {
        android.app.Application context = RuntimeEnvironment.getApplication();
        DialogWrapper dialog = new DialogWrapper(context);
        // The positive button must exist, as its text is where progress is shown.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Update", (d, which) -> { });
        dialog.show();
        Updater updater = new Updater();
        updater.dialog = dialog;
        return updater;
    }

    /** Runs the main looper until the condition holds; the download runs on a background thread. */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s. After that the test's own asserts decide.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void startDownloadsTheFileWithoutUpdater() throws Exception {
        File file = new File(folder.getRoot(), "update/app.apk");
        // Without an updater the file is complete when start returns, and the missing update
        // directory is created.
        new DeviceAdapterHolder(url + "/app.apk", file, null).start();
        assertArrayEquals(apk, java.nio.file.Files.readAllBytes(file.toPath()));
    }

    @Test
    public void updaterSeesProgressThenTheFileIsOpened() throws Exception {
        File file = new File(folder.getRoot(), "app.apk");
        Updater updater = updater();
        DialogWrapper dialog = (DialogWrapper) updater.dialog;
        new DeviceAdapterHolder(url + "/app.apk", file, updater).start();
        // When done the dialog is dismissed, its button reads "100%", and an install intent for
        // the file is started.
        idleUntil(() -> !dialog.isShowing());
        assertEquals("100%", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        android.content.Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.net.Uri.fromFile(file), opened.getData());
        assertEquals("application/vnd.android.package-archive", opened.getType());
    }

    @Test
    public void failureClosesTheDialogAndShowsTheError() throws Exception {
        Updater updater = updater();
        DialogWrapper dialog = (DialogWrapper) updater.dialog;
        // Stopping the server first makes the request fail.
        server.stop(0);
        new DeviceAdapterHolder(url + "/app.apk", new File(folder.getRoot(), "a.apk"), updater).start();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertFalse(dialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
    }
}
