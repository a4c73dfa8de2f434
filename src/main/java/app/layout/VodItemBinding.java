package app.layout;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of a one-line video row.
 */
public final class VodItemBinding {
    /**
     * root is the view a holder hands to its list as the row.
     */
    public final RelativeLayout root;
    public final ShapeableImageView image;
    public final TextView name;
    public final TextView remark;
    public final TextView site;
    public final int variant;

    /**
     * Views are stored as given; none is checked for null.
     */
    public VodItemBinding(RelativeLayout root, ShapeableImageView image, TextView name, TextView remark, TextView site, int variant) {
        this.root = root;
        this.image = image;
        this.name = name;
        this.remark = remark;
        this.site = site;
        this.variant = variant;
    }
}
