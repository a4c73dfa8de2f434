/*
 * Bundles unrelated deferred actions into one Runnable. The constructor stores a target, a payload
 * and a kind, and run() casts both objects to the types that kind expects before acting on them.
 * Kinds 0 to 9 each have their own action, covering a seek map, a decoder analytics event, a media
 * event, a segment download, a download error, a state notification, a barcode result, an error
 * message, a font callback and an update check. Any other kind acquires a DRM session. If target
 * or payload does not match what the kind expects, run() fails with ClassCastException when it
 * executes, not at construction.
 */
package app.media3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fongmi.android.tv.App;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

/** Runs one of several deferred actions, selected by {@code kind}. */
@SuppressWarnings("unchecked")
public final class DispatchTask implements Runnable {

  /**
   * Selects the branch in run(). Values 0 to 9 have their own cases, and every other value falls
   * into the default DRM branch.
   */
  public final int kind;
  public final Object target;
  public final Object payload;

  public DispatchTask(Object target, Object payload, int kind) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        ((ProgressivePeriod) target).setSeekMap((extractor.SeekMap) payload);
        break;
      case 1: {
        support.UiBridge bridge = (support.UiBridge) target;
        int sdkLevel = util.Platform.sdkLevel;
        app.player.EntryDispatcher collector =
            ((player.PlayerListener) bridge.payload).owner.analyticsCollector;
        // The event time is read once so that the same timestamp goes both to sendEvent and into
        // the StringAction built from the decoder name in payload.
        app.player.ActionContext eventTime = collector.readingEventTime();
        String decoderName = (String) payload;
        collector.sendEvent(eventTime, 1012, new app.player.StringAction(eventTime, decoderName, 3));
        break;
      }
      case 2: {
        dispatch.Dispatcher dispatcher = (dispatch.Dispatcher) target;
        extractor.MediaEvent event = (extractor.MediaEvent) payload;
        // Both branches post the same callback from the owner's bridge.
        switch (dispatcher.kind) {
          case 17: {
            support.UiBridge parent = ((callback.ListenerCallback) dispatcher.owner).helper;
            Handler handler = (Handler) parent.owner;
            // Without a handler nothing is posted, and the event is dropped silently.
            if (handler != null) {
              handler.post(
                  new callback.CallbackTask(parent, event, 1));
            }
            break;
          }
          default: {
            support.UiBridge parent = ((callback.ListenerCallback) dispatcher.owner).helper;
            Handler handler = (Handler) parent.owner;
            if (handler != null) {
              handler.post(
                  new callback.CallbackTask(parent, event, 1));
            }
            break;
          }
        }
        break;
      }
      case 3: {
        m3u8.TsSegment segment = (m3u8.TsSegment) payload;
        download.SegmentDownloader downloader = (download.SegmentDownloader) target;
        // getClass() here only forces a NullPointerException for a null downloader, before any
        // download starts.
        downloader.getClass();
        // Any exception from download is logged and passed to onFailed, so it never propagates out
        // of run().
        try {
          downloader.download(segment);
        } catch (Exception e) {
          Log.w("video_downloader", "M3U8TsDownloadThread download failed, exception=" + e);
          downloader.onFailed(e);
        }
        break;
      }
      case 4: {
        download.DownloadTask task = (download.DownloadTask) target;
        Exception error = (Exception) payload;
        // The listener is taken from the task's config and receives the exception carried as
        // payload.
        download.DownloadListener listener = (download.DownloadListener) task.config.callback;
        listener.onError(error);
        break;
      }
      case 5: {
        util.StateProvider provider = (util.StateProvider) target;
        // The state is read when the task runs, not when it was created, so the listener gets the
        // current value.
        int state = provider.getState();
        ((observer.StateListener) payload).onStateChanged(state);
        break;
      }
      case 6: {
        barcode.CaptureManager capture =
            (barcode.CaptureManager) ((dispatch.Dispatcher) target).owner;
        boolean saveImage = capture.saveImage;
        barcode.BarcodeResult rawResult = (barcode.BarcodeResult) payload;
        Activity activity = capture.activity;
        String barcodeImagePath;
        // The frame is converted only when saving is enabled. The YUV data is compressed to JPEG
        // at quality 90, decoded back at reduced size, rotated if needed and written to a temp
        // file in the cache directory.
        if (saveImage) {
          barcode.SourceData sourceData = rawResult.sourceData;
          barcode.RawImage rawImage = sourceData.image;
          int w = rawImage.width;
          int h = rawImage.height;
          Rect rect = new Rect(0, 0, w, h);
          byte[] ba = rawImage.data;
          YuvImage img = new YuvImage(ba, sourceData.imageFormat, w, h, null);
          ByteArrayOutputStream out = new ByteArrayOutputStream();
          img.compressToJpeg(rect, 90, out);
          ba = out.toByteArray();
          BitmapFactory.Options options = new BitmapFactory.Options();
          // inSampleSize 2 halves each dimension, so a 1280x720 frame decodes to 640x360 and uses
          // about a quarter of the memory.
          options.inSampleSize = 2;
          Bitmap bm = BitmapFactory.decodeByteArray(ba, 0, ba.length, options);
          int rotation = sourceData.rotation;
          // A rotated copy is made only for a nonzero rotation. With 90, a 640x360 bitmap becomes
          // 360x640.
          if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, false);
          }
          try {
            File file = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
            FileOutputStream fileOut = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fileOut);
            fileOut.close();
            barcodeImagePath = file.getAbsolutePath();
          } catch (IOException e) {
            Log.w("oOoOoOo0oO0oO0o0", "Unable to create temporary file and store bitmap! " + e);
            barcodeImagePath = null;
          }
        } else {
          barcodeImagePath = null;
        }
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        intent.putExtra("SCAN_RESULT", rawResult.result.getText());
        Result result = rawResult.result;
        intent.putExtra("SCAN_RESULT_FORMAT", result.getBarcodeFormat().toString());
        byte[] rawBytes = result.getRawBytes();
        // Raw bytes are attached only when present and non-empty.
        if (rawBytes != null && rawBytes.length > 0) {
          intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
        }
        Map m = result.getResultMetadata();
        if (m != null) {
          if (m.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
            intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION",
                m.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
          }
          Number number = (Number) m.get(ResultMetadataType.ORIENTATION);
          if (number != null) {
            intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
          }
          String s = (String) m.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
          if (s != null) {
            intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", s);
          }
          // Each byte segment gets its own extra with an index suffix counted from 0, so two
          // segments produce keys ending in _0 and _1.
          Iterable iter = (Iterable) m.get(ResultMetadataType.BYTE_SEGMENTS);
          if (iter != null) {
            int count = 0;
            for (byte[] d : (Iterable<byte[]>) iter) {
              intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + count, d);
              count++;
            }
          }
        }
        if (barcodeImagePath != null) {
          intent.putExtra("SCAN_RESULT_IMAGE_PATH", barcodeImagePath);
        }
        // setResult runs before finishCapture, so the result is already set when capture ends.
        activity.setResult(Activity.RESULT_OK, intent);
        capture.finishCapture();
        break;
      }
      case 7: {
        ui.ErrorHost host = (ui.ErrorHost) ((app.ui.shell.BackgroundTask) target).payload;
        // getClass() throws only for a null host. The IOException message is then shown and the
        // bridge dismissed through static calls.
        host.getClass();
        IOException ioe = (IOException) payload;
        String msg = ioe.getMessage();
        support.UiBridge.showMessage(msg);
        support.UiBridge.dismiss();
        break;
      }
      case 8: {
        font.FontCallback callback = (font.FontCallback) target;
        callback.onFontLoaded((Typeface) payload);
        break;
      }
      case 9: {
        prompt.UpdatePrompt dialog = (prompt.UpdatePrompt) payload;
        com.bumptech.glide.manager.Updater updater =
            (com.bumptech.glide.manager.Updater) target;
        updater.getClass();
        try {
          // The base URL comes from preferences, with a default. It is extended with an apk path
          // whose middle segment is dev or release, depending on updater.dev.
          String url = com.github.catvod.utils.Prefs.getString("update_url", "https://updates.example/");
          boolean dev = updater.dev;
          String mode = dev ? "dev" : "release";
          url += "apk/".concat(mode) + "/mobile.json";

          // The response body replaces url and is parsed as JSON. Missing fields fall back to
          // empty strings and 0 through optString and optInt.
          url = http.HttpUtil.getString(url);
          JSONObject json = new JSONObject(url);
          String name = json.optString("name");
          String desc = json.optString("desc");
          int code = json.optInt("code");

          // Nothing is offered unless the update preference is true. In dev mode a build qualifies
          // when its name differs from 2.6.5 and its code is at least 265. In release mode only a
          // code above 265 qualifies, so code 265 is offered in dev but not in release.
          if (com.github.catvod.utils.Prefs.getBoolean("update", false)) {
            boolean shown;
            if (updater.dev) {
              boolean sameName = name.equals("2.6.5");
              shown = !sameName && (code >= 265);
            } else {
              shown = (code > 265);
            }
            if (shown) {
              App.post(new app.update.ActionRunnable(updater, dialog, name, desc, 3));
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      default: {
        drm.SessionReference owner = (drm.SessionReference) target;
        drm.SessionManager manager = owner.manager;

        // A session is acquired only while prepareCount is non-zero and the reference is not
        // released. Otherwise the task does nothing.
        if (manager.prepareCount != 0 && !owner.released) {
          Looper looper = manager.playbackLooper;
          // getClass() makes a null playback looper fail here, before acquireSession is called.
          looper.getClass();
          media.TrackFormat format = (media.TrackFormat) payload;
          owner.session =
              manager.acquireSession(looper, owner.eventDispatcher, format, false);
          // The reference is added to preacquiredReferences only after its session field has been
          // set.
          manager.preacquiredReferences.add(owner);
        }
        break;
      }
    }
  }
}
