package holder;

import android.view.View;

import app.content.ItemHolder;

/**
 * A video row; adapter is the VodAdapter, CollectActivity or RecordAdapter that gets the tap.
 */
public class VodHolder extends ItemHolder {
    /**
     * Typed Object because three different classes can take the tap.
     */
    public final Object adapter;

    public VodHolder(View view, Object adapter) {
        super(view);
        this.adapter = adapter;
    }
}
