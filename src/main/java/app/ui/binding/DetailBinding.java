/*
 * Holds direct references to the views of one detail layout so callers can use typed fields
 * instead of looking each view up, and meets the ViewBinding contract by returning the root
 * LinearLayout. Every field is final and set once in the constructor, so one binding stays tied to
 * a single set of views for its whole life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

public final class DetailBinding implements ViewBinding {

    /**
     * Returned by getRoot, so this is the view a caller attaches to a parent or sets as content.
     */
    public final LinearLayout rootView;

    public final TextView authorText;
    public final TextView dateText;
    public final TextView descText;
    public final TextView durationText;
    public final TextView extraText;
    public final TextView footerText;
    public final TextView genreText;
    public final TextView infoText;
    public final TextView lastText;
    public final TextView notesText;
    public final TextView priceText;
    public final TextView publisherText;
    public final TextView ratingText;
    /**
     * This is a Material Slider, not an Android SeekBar, so callers read and set float values
     * through the Slider API.
     */
    public final Slider seekBar;
    public final TextView subtitleText;
    /**
     * This binding sets no adapter or layout manager on the list; the caller must supply both
     * before items show.
     */
    public final RecyclerView tagList;
    public final TextView timeText;
    public final TextView titleText;

    // The five ignored views are part of the layout but are not kept by this binding.
    public DetailBinding(LinearLayout root, TextView titleText, TextView subtitleText, TextView descText,
                         TextView infoText, TextView priceText, TextView ratingText, TextView dateText,
                         TextView timeText, TextView durationText, TextView genreText, RecyclerView tagList,
                         TextView authorText, TextView publisherText, TextView ignoredView1,
                         TextView ignoredView2, TextView ignoredView3, TextView ignoredView4,
                         TextView ignoredView5, Slider seekBar, TextView notesText,
                         TextView footerText, TextView extraText, TextView lastText) {
        // Arguments are assigned by name, not by position, and the parameter order differs from
        // the field order. A caller must pass views in the constructor's order, with the five
        // ignored TextViews between publisherText and seekBar; passing them elsewhere still
        // compiles, because most parameters share the TextView type.
        this.rootView = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descText = descText;
        this.infoText = infoText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.genreText = genreText;
        this.tagList = tagList;
        this.authorText = authorText;
        this.publisherText = publisherText;
        this.seekBar = seekBar;
        this.notesText = notesText;
        this.footerText = footerText;
        this.extraText = extraText;
        this.lastText = lastText;
    }

    @Override
    public View getRoot() {
        // Returns the same rootView on each call; nothing here checks it for null.
        return rootView;
    }
}
