package app.dlna.render;

import android.app.Notification;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.android.cast.dlna.dmr.DLNARendererService;

import java.nio.ByteBuffer;
import java.nio.channels.AsynchronousSocketChannel;
import java.nio.channels.CompletionHandler;
import java.util.concurrent.TimeUnit;

/**
 * Static pass-through helpers over Android and NIO calls. They cover building and abandoning audio
 * focus requests, clipping a canvas, creating the renderer service's notification builder, setting
 * a configuration's color mode and making a timed asynchronous socket write. Each helper forwards
 * its arguments directly and keeps no state.
 */
public abstract class PlatformHelper {

    public static AudioFocusRequest.Builder createFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder disablePauseWhenDucked(AudioFocusRequest.Builder builder) {
        // With false, the system lowers the volume on ducking events instead of expecting playback
        // to pause.
        return builder.setWillPauseWhenDucked(false);
    }

    public static AudioFocusRequest.Builder focusBuilderFrom(AudioFocusRequest audioFocusRequest) {
        // The new builder starts with the settings of the given request, so a caller can change
        // one setting and keep the rest.
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static void abandonFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        // This removes the rectangle from the clip region, so later drawing on this canvas skips
        // that area.
        canvas.clipOutRect(rectF);
    }

    /**
     * Has no body and no effect.
     */
    public static void noop() {
    }

    public static Notification.Builder createNotificationBuilder(DLNARendererService dLNARendererService) {
        // "default" is the notification channel id. On Android 8.0 and later, a channel with that
        // id must exist for the notification to be shown.
        return new Notification.Builder(dLNARendererService, "default");
    }

    public static void setColorMode(Configuration configuration, int i) {
        // This replaces the whole colorMode value rather than merging bits into it.
        configuration.colorMode = i;
    }

    public static void writeAsync(AsynchronousSocketChannel asynchronousSocketChannel, ByteBuffer byteBuffer, long j, TimeUnit timeUnit, CompletionHandler completionHandler) {
        // No attachment is passed. The handler receives either the byte count or a failure once
        // the j timeUnit timeout runs out.
        asynchronousSocketChannel.write(byteBuffer, j, timeUnit, null, completionHandler);
    }
}
