// Stand-in for customactivityoncrash's DefaultErrorActivity: the crash screen the buttons act on.
package cat.ereza.customactivityoncrash.activity;

import android.app.Activity;

public class DefaultErrorActivity extends Activity {
    public static int OoOo0O0oOo0Oo0o0;
}
