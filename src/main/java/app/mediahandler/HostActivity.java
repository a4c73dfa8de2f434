package app.mediahandler;

/**
 * The activity that hosts the app's fragments and dialogs: host.HostActivity under the name that
 * the fragments and the updater use.
 */
public class HostActivity extends host.HostActivity {
}
