package prompt;

/**
 * The screen that shows the update dialog.
 */
public class UpdatePrompt extends app.mediahandler.HostActivity {
}
