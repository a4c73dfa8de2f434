// Stand-in for customactivityoncrash's DefaultErrorActivity: the crash screen the buttons act on.
package cat.ereza.customactivityoncrash.activity;

import android.app.Activity;

/**
 * No layout or buttons, unlike the library's crash screen.
 */
public class DefaultErrorActivity extends Activity {
}
