/*
 * Applies each frame of a float ValueAnimator to one target chosen by selectedIndex. Index 0
 * rescales a DefaultTimeBar's scrubber and repaints only its seek area; any other index sets the
 * alpha of a SearchFilter panel's view.
 */
package app.tasks;

import app.search.FadingPanel;
import app.search.SearchFilter;

import android.animation.ValueAnimator;

import androidx.media3.ui.DefaultTimeBar;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int selectedIndex;
    public final Object target;

    public AnimatorUpdater(int selectedIndex, Object target) {
        this.selectedIndex = selectedIndex;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.selectedIndex) {
            case 0:
                // getClass() throws NullPointerException if the target is null, and the animated
                // value must be a Float or the cast fails.
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.target;
                defaultTimeBar.getClass();
                defaultTimeBar.scrubberScale = (Float) valueAnimator.getAnimatedValue();
                defaultTimeBar.invalidate(defaultTimeBar.seekBounds);
                return;
            default:
                FadingPanel panel = (SearchFilter) this.target;
                panel.getClass();
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                panel.view.setAlpha(floatValue);
                return;
        }
    }
}
