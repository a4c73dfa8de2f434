package app.holder;

import android.widget.TextView;

import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.CollectActivity;

import app.layout.VodItemBinding;
import app.player.VodCardBinding;
import app.ui.click.ClickHandler;

/**
 * A found video as a one-line row or a card; a tap opens it from the search screen.
 */
public class VodHolder extends holder.VodHolder {
    /**
     * Typed Object because either binding kind may be stored here.
     */
    public final Object binding;
    private final TextView name;
    private final TextView remark;
    private final TextView site;

    public VodHolder(VodItemBinding binding, CollectActivity activity) {
        super(binding.root, activity);
        this.binding = binding;
        this.name = binding.name;
        this.remark = binding.remark;
        this.site = binding.site;
    }

    public VodHolder(VodCardBinding binding, CollectActivity activity) {
        super((android.view.View) binding.root, activity);
        this.binding = binding;
        this.name = binding.name;
        this.remark = binding.remark;
        // Cards have no site view, so bind leaves the site out.
        this.site = null;
    }

    public void bind(Vod vod) {
        name.setText(vod.vodName);
        remark.setText(vod.vodRemark);
        if (site != null) site.setText(vod.siteKey);
        // The listener is set on every bind, so a recycled row opens its current video. Kind 19
        // opens it from the search screen.
        itemView.setOnClickListener(new ClickHandler(this, vod, 19));
    }
}
