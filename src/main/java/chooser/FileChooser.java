package chooser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the system file picker for the given types; the result comes back to the activity.
 */
public final class FileChooser {
    /**
     * The request code the activity matches in onActivityResult.
     */
    public static final int REQUEST_PICK = 9999;
    private final Activity activity;

    public FileChooser(Activity activity) {
        this.activity = activity;
    }

    public FileChooser(androidx.fragment.app.Fragment fragment) {
        this(fragment.getActivity());
    }

    public void open(String[] types, Uri initial) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(types.length == 1 ? types[0] : "*/*").putExtra(Intent.EXTRA_MIME_TYPES, types);
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICK);
    }
}
