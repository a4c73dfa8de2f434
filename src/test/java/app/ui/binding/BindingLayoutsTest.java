package app.ui.binding;

import static org.junit.Assert.*;
import android.view.View;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import syl.zuyadp.xoltonw.sm.R;
import androidx.viewbinding.ViewBinding;

/** Builds each binding from its inflated layout's views, in constructor order ("#" is the int kind). */
@RunWith(org.robolectric.RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Each name is both a view id in the layout and a public field of the binding. The first one
     * names the root.
     */
    private static final String PLAYER = "root scrollText logo infoRow controlBar playButton timeBar nextButton"
            + " prevButton rewindButton forwardButton fullscreenButton lockButton playerFrame episodeList castButton"
            + " muteButton surface progressBinding seekView speedButton titleText subtitleText timeText bottomBar";
    private static final String CARD = "rootView icon container badge progress row arrow footer header thumbnail"
            + " titleText subtitleText captionText actions menuIcon loader";
    private static final String SCROLL = "rootView tab1 tab2 tab3 tab4 tab5 tab6 tab7 tab8 tab9 tab10 tab11 tab12 #";
    /**
     * These are id lists for bindings that are constructor arguments of another binding, looked up
     * by the parameter type. A nested binding type missing here makes split throw a
     * NullPointerException.
     */
    private static final Map<Class<?>, String> NESTED = Map.of(PlayerBinding.class, PLAYER,
            ProgressCardBinding.class, CARD, ScrollTextBinding.class, SCROLL,
            progress.ProgressBinding.class, "root", seek.SeekBinding.class, "root");

    private final android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();

    @Test
    public void eachLayoutInflatesAndBindsItsViews() throws Exception {
        check(R.layout.item_action, ActionBinding.class, "container icon arrow actionButton #");
        check(R.layout.activity_detail, DetailBinding.class, "rootView titleText subtitleText descText infoText"
                + " priceText ratingText dateText timeText durationText genreText tagList authorText publisherText"
                + " ignoredView1 ignoredView2 ignoredView3 ignoredView4 ignoredView5 seekBar notesText footerText"
                + " extraText lastText");
        check(R.layout.item_image_list, ImageListBinding.class, "container icon list actionIcon #");
        check(R.layout.dialog_input, InputBinding.class, "container input #");
        check(R.layout.activity_main, MainBinding.class, "rootView backIcon fab searchIcon searchText moreIcon"
                + " secondaryFab navIcon pager pagerDelegate homeIcon cancelIcon closeIcon bottomBar bottomLabel"
                + " drawer addFab list");
        check(R.layout.view_control, PlayerBinding.class, PLAYER);
        check(R.layout.view_progress_card, ProgressCardBinding.class, CARD);
        // The same id listed twice passes the same view to both parameters.
        check(R.layout.view_recycler, RecyclerListBinding.class, "listStart listStart #");
        check(R.layout.view_custom_recycler, RecyclerPairBinding.class, "leftList leftList #");
        check(R.layout.view_scroll_text, ScrollTextBinding.class, SCROLL);
        check(R.layout.activity_setting, SettingsBinding.class, "root sectionA titleA sectionB sectionC titleB"
                + " sectionD sectionE titleC sectionF iconA iconB valueA sectionG sectionH valueB iconC iconD sectionI"
                + " valueC sectionJ iconE iconF valueD sectionK iconG iconH valueE");
        check(R.layout.dialog_slider, SliderItemBinding.class, "layout slider #");
        check(R.layout.adapter_player, TextPairBinding.class, "text text #");
        check(R.layout.activity_video, VideoPlayerBinding.class, "contentView headerTitle headerSubtitle controls"
                + " payload panel speedText bar videoTitle episodeList playerView subtitleBar ijkPlayer loadingText"
                + " errorText infoText progressLayout qualityList qualityText speedList lockText lockIcon"
                + " scrollContainer emptyText refreshLayout root extra");
        // The same binding class is built from a second layout with a different order, so some
        // constructor must fit each order.
        check(R.layout.view_video_info, VideoPlayerBinding.class, "root lockIcon controls contentView payload"
                + " headerTitle panel episodeList bar subtitleBar qualityList headerSubtitle speedList speedText"
                + " videoTitle loadingText errorText infoText playerView ijkPlayer progressLayout qualityText lockText"
                + " emptyText scrollContainer refreshLayout extra");
    }

    private void check(int layout, Class<?> cls, String ids) throws Exception {
        // Inflating with no parent makes the returned view the layout's own top view.
        build(cls, android.view.LayoutInflater.from(context).inflate(layout, null), ids.split(" "));
    }

    private ViewBinding build(Class<?> cls, View root, String[] ids) throws Exception {
        // getConstructors returns constructors in no set order. If two constructors fit the same
        // views, which one is used is not fixed.
        for (java.lang.reflect.Constructor<?> constructor : cls.getConstructors()) {
            Object[] args = args(constructor.getParameterTypes(), root, ids);
            if (args == null) continue;
            ViewBinding binding = (ViewBinding) constructor.newInstance(args);
            // The first id names the view that getRoot must return.
            assertSame(cls.getSimpleName(), root, binding.getRoot());
            // Index 0 is the root, so field checks start at 1. Names with no public field are
            // skipped.
            for (int i = 1; i < ids.length; i++) {
                try {
                    java.lang.reflect.Field field = cls.getField(ids[i]);
                    assertSame(cls.getSimpleName() + "." + ids[i], args[i], field.get(binding));
                } catch (NoSuchFieldException notKept) {
                }
            }
            return binding;
        }
        fail("no constructor of " + cls.getSimpleName() + " fits the views of its layout");
        return null;
    }

    private Object[] args(Class<?>[] types, View root, String[] ids) throws Exception {
        // A wrong count or a root type that does not fit means this constructor is skipped (null),
        // not failed.
        if (types.length != ids.length || !types[0].isInstance(root)) return null;
        Object[] args = new Object[types.length];
        args[0] = root;
        for (int i = 1; i < ids.length; i++) {
            if (ids[i].equals("#")) {
                // A boxed 0 is passed for an int parameter. There is no type check here, so a
                // non-int parameter at this slot fails in newInstance instead of skipping the
                // constructor.
                args[i] = 0;
                continue;
            }
            View view = root.findViewById(context.getResources().getIdentifier(ids[i], "id", context.getPackageName()));
            // A missing id or a missing view fails the test with the id's name, rather than trying
            // another constructor.
            assertNotNull(ids[i], view);
            if (ViewBinding.class.isAssignableFrom(types[i])) {
                // Nested bindings are built recursively from the found view, using their own id
                // list.
                args[i] = build(types[i], view, NESTED.get(types[i]).split(" "));
            } else if (types[i].isInstance(view)) {
                args[i] = view;
            } else {
                // A view of the wrong type rejects only this constructor.
                return null;
            }
        }
        return args;
    }
}
