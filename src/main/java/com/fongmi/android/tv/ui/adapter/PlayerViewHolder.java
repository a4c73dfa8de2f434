package com.fongmi.android.tv.ui.adapter;

import app.content.ItemHolder;
import app.tasks.SettingAdapter;
import app.ui.binding.TextPairBinding;

/**
 * A row of the player picker.
 */
public class PlayerViewHolder extends ItemHolder {
    public final SettingAdapter adapter;
    public final TextPairBinding binding;

    public PlayerViewHolder(SettingAdapter adapter, TextPairBinding binding) {
        // The row's view is the root of its text pair binding.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
