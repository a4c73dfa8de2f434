package app.ui.shell;

import android.content.DialogInterface;
import android.view.View;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.activity.DownloadActivity;

/**
 * Confirms deleting every download: the rows and the video download records go, and the screen
 * leaves edit mode.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DownloadActivity activity;

    public DeleteConfirmListener(int kind, DownloadActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null where clause deletes every row of the Download table.
        History.db().delete("Download", null, null);
        // Message 101 clears the video download records.
        activity.manager.handler.sendEmptyMessage(101);
        // Both the adapter's list and the screen's own list are emptied, so neither keeps deleted
        // rows.
        activity.downloadAdapter.items.clear();
        activity.items.clear();
        // Edit mode ends and the clear button hides, since nothing is left to clear.
        activity.downloadAdapter.setEditMode(false);
        activity.binding.clearButton.setVisibility(View.GONE);
    }
}
