/*
 * Shows the download speed in a TextView, using the device-wide received-byte count and taking the
 * difference from the static last sample.
 */
package app.ui;

import android.net.TrafficStats;
import android.view.View;
import android.widget.TextView;

import com.fongmi.android.tv.App;

import java.text.DecimalFormat;

public abstract class TrafficSpeed {
    public static long lastRxKb;
    public static long lastTime;
    public static final DecimalFormat speedFormat = new DecimalFormat("#.0");

    public static void updateSpeed(TextView view) {
        int uid = App.instance.getApplicationInfo().uid;
        // When per-uid statistics are unsupported (-1), the view is left unchanged.
        if (TrafficStats.getUidRxBytes(uid) != -1) {
            long now = System.currentTimeMillis();
            long rxKb = TrafficStats.getTotalRxBytes() / 1024;
            // For example, 2048 KB more over 2000 ms gives 1024 KB/s, which is shown as "1.0
            // MB/s". The max guards against zero elapsed time.
            long speed = ((rxKb - lastRxKb) * 1000) / Math.max(now - lastTime, 1);
            lastTime = now;
            lastRxKb = rxKb;
            String text;
            if (speed < 1000) {
                text = speed + " KB/s";
            } else {
                text = speedFormat.format(((float) speed) / 1024.0f) + " MB/s";
            }
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
