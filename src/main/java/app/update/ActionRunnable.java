/*
 * Packs four different deferred jobs into one Runnable. The int type picks the job, and four
 * untyped Object fields carry its inputs, which each case casts to the types it expects. The parse
 * case runs a parse on ErrorDialogConfig and then counts down a latch so a waiting thread can
 * resume. The result case passes text, data and a header map to the config's callback and then
 * finishes the config. The audio case releases a track and keeps the shared AudioPool release
 * counter. The remaining case builds and shows the update dialog on an Updater.
 */
package app.update;

import app.mediahandler.BaseDialog;
import app.mediahandler.DialogWrapper;
import app.mediahandler.HostActivity;

import lookup.ViewFinder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.manager.Updater;
import com.fongmi.android.tv.bean.Parse;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.media3.DispatchTask;

import app.audio.AudioPool;

import app.dispatch2.AudioSession;
import app.listeners.DeviceAdapterHolder;
import app.ui.ResourceStrings;
import app.ui.binding.ActionContext;

import app.dialog.AlertDialogBuilder;
import app.state.TaskState;
import app.callback.ResultCallback;

import syl.zuyadp.xoltonw.sm.R;

public final class ActionRunnable implements Runnable {
   /**
    * Selects the branch in run(); any value other than 0, 1 or 2 shows the update dialog.
    */
   public final int type;
   public final Object owner;
   public final Object extra;
   public final Object text;
   public final Object data;

   /**
    * Callers must put each value in the field the chosen case casts it from, or run() fails with a
    * ClassCastException.
    */
   public ActionRunnable(Object owner, Object extra, Object data, Object text, int type) {
      this.type = type;
      this.owner = owner;
      this.extra = extra;
      this.data = data;
      this.text = text;
   }

   /**
    * Same as the Object overload, but it takes text before data and both as strings.
    */
   public ActionRunnable(Object owner, Object extra, String text, String data, int type) {
      this.type = type;
      this.owner = owner;
      this.extra = extra;
      this.text = text;
      this.data = data;
   }

   // type 0: parse, 1: deliver result, 2: release audio track, otherwise: show update dialog
   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            CountDownLatch latch = (CountDownLatch)this.extra;
            Parse parse = (Parse)this.data;
            String url = (String)this.text;
            ErrorDialogConfig config = (ErrorDialogConfig)this.owner;

            try {
               // A parse failure is printed and swallowed, so the job ends normally either way.
               try {
                  config.runParse(parse, url, false);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            } finally {
               // Counted down in finally so a thread waiting on the latch is released even if
               // runParse throws.
               latch.countDown();
            }
            break;
         }
         case 1: {
            ErrorDialogConfig config = (ErrorDialogConfig)this.owner;
            ResultCallback callback = config.callback;
            if (callback != null) {
               Map headers = (Map)this.extra;
               callback.onResult((String)this.text, (String)this.data, headers);
            }

            // The config is finished whether or not a callback is set.
            config.finish();
            break;
         }
         case 2: {
            AudioTrack audioTrack = (AudioTrack)this.owner;
            AudioSession session = (AudioSession)this.extra;
            Handler handler = (Handler)this.data;
            TaskState state = (TaskState)this.text;

            try {
               audioTrack.flush();
               audioTrack.release();
            } finally {
               // The follow-up task is posted only when there is a session and the handler's
               // looper thread is still running.
               if (session != null && handler.getLooper().getThread().isAlive()) {
                  handler.post(new DispatchTask(session, state, 2));
               }

               // Every release job shares this counter. The job that brings it to zero shuts the
               // executor down and clears it, so with two pending releases only the second one
               // does this.
               synchronized (AudioPool.releaseLock) {
                  AudioPool.pendingReleaseCount--;
                  if (AudioPool.pendingReleaseCount == 0) {
                     AudioPool.releaseExecutor.shutdown();
                     AudioPool.releaseExecutor = null;
                  }
               }
            }
            break;
         }
         default: {
            Updater updater = (Updater)this.owner;
            HostActivity activity = (HostActivity)this.extra;
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null, false);
            int descId = R.id.desc;
            TextView desc = (TextView)ViewFinder.findChildViewById(view, descId);
            if (desc != null) {
               updater.binding = new ActionContext((LinearLayout)view, desc, 2);

               try {
                  // Any earlier update dialog is dismissed first, and errors from that dismissal
                  // are ignored.
                  BaseDialog previous = (DialogWrapper)updater.dialog;
                  if (previous != null) {
                     previous.dismiss();
                  }
               } catch (Exception ignored) {
               }

               String title = ResourceStrings.getString(R.string.update_version, (String)this.text);
               AlertDialogBuilder builder = (new AlertDialogBuilder(activity)).setTitle(title)
                  .setView(((ActionContext)updater.binding).root)
                  .setPositiveButton(R.string.update_confirm, null)
                  .setNegativeButton(R.string.update_cancel, null);
               // Set on the builder params before create() so the built dialog is non-cancelable.
               builder.params.cancelable = false;
               Dialog dialog = builder.create();
               updater.dialog = dialog;
               // The buttons are fetched after show().
               dialog.show();
               ((DialogWrapper)updater.dialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DeviceAdapterHolder(updater, 0));
               ((DialogWrapper)updater.dialog).getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DeviceAdapterHolder(updater, 1));
               TextView descText = ((ActionContext)updater.binding).descView;
               String message = (String)this.data;
               descText.setText(message);
            } else {
               // Without the desc view the layout can't be bound, so the exception names the
               // missing resource.
               String resourceName = view.getResources().getResourceName(descId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
         }
      }
   }
}
