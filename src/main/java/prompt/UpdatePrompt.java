package prompt;

import android.app.Activity;

/**
 * The screen that shows the update dialog.
 */
public class UpdatePrompt extends Activity {
}
