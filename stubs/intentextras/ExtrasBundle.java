// Stand-in for the crash-screen library's config (CaocConfig): the activity a restart opens.
package intentextras;

import android.app.Activity;

import java.io.Serializable;

public class ExtrasBundle implements Serializable {
    public Class<? extends Activity> restartActivityClass;
}
