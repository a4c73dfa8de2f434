/*
 * Feeds a list adapter in one of three modes, fixed by which constructor is used; the untyped
 * fields items, data and names change meaning with the mode. Mode 0 shows setting labels with a
 * check mark on the row at activePosition. Mode 1 shows player choices and reports a click to a
 * DialogListener. Mode 2 shows collected Vod entries that arrive through addItems. Each overridden
 * method switches on selectedIndex and casts the fields to that mode's types, so every field must
 * hold the type its mode expects.
 */
package app.tasks;

import app.content.ItemAdapter;
import app.content.ItemHolder;
import app.holder.VodHolder;
import app.layout.VodItemBinding;
import app.player.VodCardBinding;
import app.ui.ResourceStrings;
import app.ui.binding.TextPairBinding;
import app.view.ViewFinder;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.adapter.PlayerViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.dialog.DialogListener;

import java.util.ArrayList;
import java.util.List;

import syl.media.player.sm.R;

public final class SettingAdapter extends ItemAdapter {
    /**
     * Mode 0 holds the PlayerControlView. Mode 1 holds a list of indices into names. Mode 2 reads it
     * as int[] {width, height} for the card size.
     */
    public Object items;
    /**
     * Mode 0 holds the float[] passed with the labels, mode 1 the DialogListener that receives
     * clicks, and mode 2 the ArrayList of Vod entries.
     */
    public final Object data;
    /**
     * Modes 0 and 1 hold the label String[]; mode 2 holds the CollectActivity that is handed to
     * each VodHolder.
     */
    public final Object names;
    // 0: settings list, 1: player list, 2: collected vod list
    public final int selectedIndex;
    /**
     * In modes 0 and 1 this is the row drawn as selected. In mode 2 it is returned as the view
     * type for every row, so 2 picks the one-line layout and any other value picks the sized card.
     */
    public int activePosition;

    public SettingAdapter(PlayerControlView player, String[] names, float[] data) {
        this.selectedIndex = 0;
        this.items = player;
        this.names = names;
        this.data = data;
    }

    public SettingAdapter(DialogListener dialogListener) {
        this.selectedIndex = 1;
        this.names = ResourceStrings.getStringArray(R.array.select_player);
        this.data = dialogListener;
        // Fills items with the indices 0 to n-1, so three labels give [0, 1, 2] and row i shows
        // names[i].
        this.items = new ArrayList();
        int i = 0;
        while (true) {
            String[] labels = (String[]) this.names;
            if (i >= labels.length) {
                return;
            }
            ((ArrayList) this.items).add(Integer.valueOf(i));
            i++;
        }
    }

    public SettingAdapter(CollectActivity collectActivity) {
        this.selectedIndex = 2;
        this.names = collectActivity;
        this.data = new ArrayList();
        // Cards wrap their content unless a screen sets a size.
        this.items = new int[]{ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override // app.content.ItemAdapter
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.selectedIndex) {
            case 1: {
                View view = androidx.fragment.app.QualityNames.inflate(viewGroup,
                        R.layout.adapter_player, viewGroup, false);
                // The root of adapter_player is taken as a TextView and used for both text slots
                // of the binding.
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                TextView textView = (TextView) view;
                TextPairBinding binding = new TextPairBinding(textView, textView, 9);
                return new PlayerViewHolder(this, binding);
            }
            case 2: {
                CollectActivity collectActivity = (CollectActivity) this.names;
                if (viewType == 2) {
                    View view = androidx.fragment.app.QualityNames.inflate(viewGroup,
                            R.layout.adapter_vod_one, viewGroup, false);
                    // id tracks the child being looked up. When a lookup returns null, id still
                    // names that child, so the exception reports which view was missing.
                    int id = com.p2p.R.id.image;
                    ShapeableImageView image = (ShapeableImageView) ViewFinder.findChildViewById(view,
                            com.p2p.R.id.image);
                    if (image != null) {
                        id = R.id.name;
                        TextView name = (TextView) ViewFinder.findChildViewById(view, R.id.name);
                        if (name != null) {
                            id = R.id.remark;
                            TextView remark = (TextView) ViewFinder.findChildViewById(view, R.id.remark);
                            if (remark != null) {
                                id = R.id.site;
                                TextView site = (TextView) ViewFinder.findChildViewById(view, R.id.site);
                                if (site != null) {
                                    RelativeLayout layout = (RelativeLayout) view;
                                    VodItemBinding binding = new VodItemBinding(layout, image, name, remark, site, 7);
                                    return new VodHolder(binding, collectActivity);
                                }
                            }
                        }
                    }
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                    throw new NullPointerException(message);
                }
                VodCardBinding cardBinding = VodCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                        viewGroup);
                VodHolder vodHolder = new VodHolder(cardBinding, collectActivity);
                // Each card takes its width and height from items. They are written into the
                // root's existing layout params before the holder is returned.
                int[] size = (int[]) this.items;
                VodCardBinding holderBinding = (VodCardBinding) vodHolder.binding;
                ((RelativeLayout) holderBinding.root).getLayoutParams().width = size[0];
                ((RelativeLayout) holderBinding.root).getLayoutParams().height = size[1];
                return vodHolder;
            }
            default: {
                // Inflates with the player's context rather than the parent's.
                View view = LayoutInflater.from(((PlayerControlView) this.items).getContext())
                        .inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false);
                return new SettingViewHolder(view);
            }
        }
    }

    @Override // app.content.ItemAdapter
    public final int getItemCount() {
        switch (this.selectedIndex) {
            case 1:
                return ((ArrayList) this.items).size();
            case 2:
                return ((ArrayList) this.data).size();
            default:
                // In mode 0 the row count is the label count.
                return ((String[]) this.names).length;
        }
    }

    @Override // app.content.ItemAdapter
    public final void onBindViewHolder(ItemHolder holder, int i) {
        switch (this.selectedIndex) {
            case 1: {
                // Maps the row position to a label index through items. The click lambda captures
                // that index, not the row position.
                int intValue = ((Integer) ((ArrayList) this.items).get(i)).intValue();
                TextPairBinding binding = ((PlayerViewHolder) holder).binding;
                binding.secondText.setText(((String[]) this.names)[intValue]);
                // activePosition is compared with the label index, not with the row position.
                binding.secondText.setActivated(intValue == this.activePosition);
                holder.itemView.setOnClickListener(view -> ((DialogListener) this.data).setPlayer(intValue));
                return;
            }
            case 2:
                ((VodHolder) holder).bind((Vod) ((ArrayList) this.data).get(i));
                return;
            default: {
                String[] labels = (String[]) this.names;
                SettingViewHolder settingHolder = (SettingViewHolder) holder;
                // Guards against a position past the label array; such a row leaves its text
                // unchanged.
                if (i < labels.length) {
                    settingHolder.text.setText(labels[i]);
                }
                View view = settingHolder.checkView;
                View view2 = settingHolder.itemView;
                // The selected row is marked and shows its check. Other rows hide the check with
                // INVISIBLE, which keeps its space so the rows line up.
                if (i == this.activePosition) {
                    view2.setSelected(true);
                    view.setVisibility(View.VISIBLE);
                } else {
                    view2.setSelected(false);
                    view.setVisibility(View.INVISIBLE);
                }
                view2.setOnClickListener(new OptionClickListener(this, i, 0));
                return;
            }
        }
    }

    /**
     * Works in mode 2 only, where data is an ArrayList; in the other modes the cast fails. The old
     * size is read before addAll so it becomes the start of the inserted range: with 10 items and
     * 5 added, the notice is (10, 5).
     */
    public void addItems(List list) {
        ArrayList arrayList = (ArrayList) this.data;
        int size = arrayList.size();
        arrayList.addAll(list);
        observers.notifyRangeInserted(size, list.size());
    }

    @Override // app.content.ItemAdapter
    public int getItemViewType() {
        switch (this.selectedIndex) {
            case 2:
                // Every row gets the same type, so changing activePosition switches the layout for
                // the whole list.
                return this.activePosition;
            default:
                return super.getItemViewType();
        }
    }
}
