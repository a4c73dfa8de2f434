/*
 * Runs a result parse through ErrorDialogConfig under a time limit, using one class for both
 * steps. Type 0 submits a type 1 copy of itself to the config's executor and waits for it. Type 1
 * parses using the Result's key, url and flag. Both steps send any failure to handleError.
 */
package app.update;

import com.fongmi.android.tv.bean.Result;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ResultRunnable implements Runnable {
   public final int type;
   public final ErrorDialogConfig owner;
   public final Result result;

   public ResultRunnable(ErrorDialogConfig owner, Result result, int type) {
      this.type = type;
      this.owner = owner;
      this.result = result;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            Result current = this.result;
            ErrorDialogConfig config = this.owner;

            // Runs the parse on the executor and gives up after 15 seconds.
            try {
               Runnable task = new ResultRunnable(config, current, 1);
               ExecutorService executor = config.executor;
               // Any Throwable here goes to handleError, including a TimeoutException, an
               // ExecutionException or an interruption. A timeout does not cancel the submitted
               // task.
               executor.submit(task).get(15000L, TimeUnit.MILLISECONDS);
            } catch (Throwable e) {
               config.handleError();
            }
            break;
         }
         default: {
            Result current = this.result;
            ErrorDialogConfig config = this.owner;

            try {
               // A failure here is handled on the executor thread itself, so the waiting type 0
               // step sees the task complete normally.
               config.parseResult(current.getKey(), current.getUrl().v(), current.getFlag());
            } catch (Throwable e) {
               config.handleError();
            }
         }
      }
   }
}
