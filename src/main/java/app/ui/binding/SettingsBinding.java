/*
 * Keeps references to a settings screen's views under a CoordinatorLayout root. Besides the root
 * there are eleven LinearLayout sections, three title texts, five value texts and eight icons,
 * each stored as a final public field by the single constructor. Callers read or update the views
 * through these fields, and getRoot returns the coordinator layout for attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {

    /**
     * The only view getRoot returns; every other field is reached through this object rather than
     * through the root.
     */
    public final CoordinatorLayout root;
    public final LinearLayout sectionA;
    public final TextView titleA;
    public final LinearLayout sectionB;
    public final LinearLayout sectionC;
    public final TextView titleB;
    public final LinearLayout sectionD;
    public final LinearLayout sectionE;
    public final TextView titleC;
    public final LinearLayout sectionF;
    public final ImageView iconA;
    public final ImageView iconB;
    public final TextView valueA;
    public final LinearLayout sectionG;
    public final LinearLayout sectionH;
    public final TextView valueB;
    public final ImageView iconC;
    public final ImageView iconD;
    public final LinearLayout sectionI;
    public final TextView valueC;
    public final LinearLayout sectionJ;
    public final ImageView iconE;
    public final ImageView iconF;
    public final TextView valueD;
    public final LinearLayout sectionK;
    public final ImageView iconG;
    public final ImageView iconH;
    public final TextView valueE;

    /**
     * The 28 arguments are assigned strictly by position, nothing is null-checked, and sections,
     * titles, icons and values are interleaved. Same-type neighbours, for example sectionB and
     * sectionC or iconA and iconB, can be swapped without a compile error while silently pointing
     * the fields at the wrong views.
     */
    public SettingsBinding(CoordinatorLayout rootView, LinearLayout sectionAView, TextView titleAView, LinearLayout sectionBView, LinearLayout sectionCView, TextView titleBView, LinearLayout sectionDView, LinearLayout sectionEView, TextView titleCView, LinearLayout sectionFView, ImageView iconAView, ImageView iconBView, TextView valueAView, LinearLayout sectionGView, LinearLayout sectionHView, TextView valueBView, ImageView iconCView, ImageView iconDView, LinearLayout sectionIView, TextView valueCView, LinearLayout sectionJView, ImageView iconEView, ImageView iconFView, TextView valueDView, LinearLayout sectionKView, ImageView iconGView, ImageView iconHView, TextView valueEView) {
        this.root = rootView;
        this.sectionA = sectionAView;
        this.titleA = titleAView;
        this.sectionB = sectionBView;
        this.sectionC = sectionCView;
        this.titleB = titleBView;
        this.sectionD = sectionDView;
        this.sectionE = sectionEView;
        this.titleC = titleCView;
        this.sectionF = sectionFView;
        this.iconA = iconAView;
        this.iconB = iconBView;
        this.valueA = valueAView;
        this.sectionG = sectionGView;
        this.sectionH = sectionHView;
        this.valueB = valueBView;
        this.iconC = iconCView;
        this.iconD = iconDView;
        this.sectionI = sectionIView;
        this.valueC = valueCView;
        this.sectionJ = sectionJView;
        this.iconE = iconEView;
        this.iconF = iconFView;
        this.valueD = valueDView;
        this.sectionK = sectionKView;
        this.iconG = iconGView;
        this.iconH = iconHView;
        this.valueE = valueEView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
