package app.ui.binding;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import syl.zuyadp.xoltonw.sm.R;

/**
 * A list screen with a delete button above its rows.
 */
public final class DeleteListBinding {
    public final LinearLayout root;
    public final ImageView delete;
    public final RecyclerView list;

    public DeleteListBinding(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        delete = new ImageView(context);
        delete.setImageResource(R.drawable.ic_delete);
        // The tint comes from a state list, so it changes with the button's state; SRC_ATOP colors
        // only the icon's opaque pixels.
        delete.setImageTintList(context.getColorStateList(R.color.button_state));
        delete.setImageTintMode(PorterDuff.Mode.SRC_ATOP);
        list = new RecyclerView(context);
        // Added in this order, so the button sits above the rows.
        root.addView(delete);
        root.addView(list);
    }
}
