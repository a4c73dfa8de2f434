package dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.ui.adapter.LiveHolder;
import com.fongmi.android.tv.ui.adapter.RowAdapter;
import com.fongmi.android.tv.ui.adapter.SiteHolder;

import java.util.List;

import CrashDialogs.BaseDialog;

/**
 * Picker of a live source (a LiveCallback) or a site (a SiteCallback); a tapped row is handed to
 * the callback and closes the dialog.
 */
public final class ListDialog {
    public final Object callback;
    public final Object dialog;

    public ListDialog(Context context, Object callback, List items, boolean live) {
        this.callback = callback;
        BaseDialog dialog = new BaseDialog(context);
        this.dialog = dialog;
        // The second argument depends on live and is passed through as is.
        RowAdapter adapter = new RowAdapter(callback, live ? 8 : 12) {
            @Override
            protected RecyclerView.ViewHolder holder(View view) {
                // The holder kind follows live, so the items must match it: live sources for
                // LiveHolder, sites for SiteHolder.
                return live ? new LiveHolder(view, ListDialog.this) : new SiteHolder(view, ListDialog.this);
            }
        };
        // Rows are added before the adapter is attached to the list.
        adapter.items.addAll(items);
        RecyclerView list = new RecyclerView(context);
        list.setAdapter(adapter);
        // The dialog is built here but not shown; showing it is up to the caller.
        dialog.setContentView(list);
    }
}
