// Stand-in for the crash-screen library's config (CaocConfig): the activity a restart opens.
package cat.ereza.customactivityoncrash.config;

import android.app.Activity;

import java.io.Serializable;

public class CaocConfig implements Serializable {
    public Class<? extends Activity> restartActivityClass;
}
