package com.fongmi.android.tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not a test): starts the app with its launcher screen, or the screen named by
 * -Dscreen (Video, Live, Detail, Collect, Download, History, Keep, Crash), prints the texts on it
 * and writes target/screen-NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // With no -Dscreen it opens MainActivity; any other name must match an ...Activity class
        // or Class.forName throws.
        String name = System.getProperty("screen", "Main");
        Activity activity = open(Class.forName("com.fongmi.android.tv.ui.activity." + name + "Activity").asSubclass(Activity.class));
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " screen");
        print(root);
        // Sized from the decor view as setup laid it out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== PNG: " + file.getAbsolutePath());
    }

    /** Builds and shows a screen as Android does, with the UPnP service the video screen binds running. */
    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The update check on start asks this machine, unless a test points it elsewhere.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Written only when absent, so a test that set its own update_url keeps it.
        if (!prefs.contains("update_url")) prefs.edit().putString("update_url", Loopback.url() + "/").commit();
        // bindService for AndroidUpnpServiceImpl then receives this service's binder, started by
        // Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AndroidUpnpServiceImpl.class),
                Robolectric.setupService(AndroidUpnpServiceImpl.class).onBind(null));
        // setup runs create, start, resume and makes the window visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void print(View view) {
        // Only shown, non-empty texts, so hidden views do not clutter the output.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Depth first in child order, so the lines follow the layout.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
