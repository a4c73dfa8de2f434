/*
 * Collects the views of a screen rooted at a CoordinatorLayout: several icons, three floating
 * action buttons, a pager with its holder object, two LinearLayouts, two labels and a list.
 * Callers reach these through final fields set once in the constructor, and getRoot hands the
 * CoordinatorLayout to the ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.ui.custom.CustomViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pager.PagerResourceHolder;
import androidx.viewbinding.ViewBinding;

public final class MainBinding implements ViewBinding {

    /**
     * Declared ahead of getRoot, which returns it unchanged.
     */
    public final CoordinatorLayout rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public final ImageView backIcon;
    public final LinearLayout bottomBar;
    public final TextView bottomLabel;
    public final ImageView cancelIcon;
    public final CustomViewPager pager;
    /**
     * Stored from the constructor's pagerHolder argument; it is not a View, and getRoot never
     * returns it.
     */
    public final PagerResourceHolder pagerDelegate;
    public final LinearLayout drawer;
    /**
     * fab, addFab and secondaryFab share one type, so swapping them at construction compiles and
     * binds the wrong button.
     */
    public final FloatingActionButton fab;
    public final FloatingActionButton addFab;
    public final ImageView closeIcon;
    public final ImageView homeIcon;
    public final ImageView moreIcon;
    public final RecyclerView list;
    public final ImageView navIcon;
    public final ImageView searchIcon;
    public final TextView searchText;
    public final FloatingActionButton secondaryFab;

    public MainBinding(CoordinatorLayout root, ImageView backIcon, FloatingActionButton fab,
                       ImageView searchIcon, TextView searchText, ImageView moreIcon,
                       FloatingActionButton secondaryFab, ImageView navIcon, CustomViewPager pager,
                       PagerResourceHolder pagerHolder, ImageView homeIcon, ImageView cancelIcon,
                       ImageView closeIcon, LinearLayout bottomBar, TextView bottomLabel,
                       LinearLayout drawer, FloatingActionButton addFab, RecyclerView list) {
        // Parameter order differs from field order: pagerHolder comes right after pager, and the
        // three buttons sit at the second, seventh and seventeenth positions. A caller must follow
        // the constructor's order, because same-typed views can be exchanged without a compile
        // error.
        this.rootView = root;
        this.backIcon = backIcon;
        this.fab = fab;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
        this.moreIcon = moreIcon;
        this.secondaryFab = secondaryFab;
        this.navIcon = navIcon;
        this.pager = pager;
        this.pagerDelegate = pagerHolder;
        this.homeIcon = homeIcon;
        this.cancelIcon = cancelIcon;
        this.closeIcon = closeIcon;
        this.bottomBar = bottomBar;
        this.bottomLabel = bottomLabel;
        this.drawer = drawer;
        this.addFab = addFab;
        this.list = list;
    }
}
