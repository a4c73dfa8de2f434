package app.content;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row's holder.
 */
public class ItemHolder extends RecyclerView.ViewHolder {
    /**
     * itemView is the row's root view that the list recycles.
     */
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
