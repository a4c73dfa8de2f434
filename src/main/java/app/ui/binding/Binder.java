package app.ui.binding;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.util.Map;

import progress.ProgressBinding;
import seek.SeekBinding;
import syl.zuyadp.xoltonw.sm.R;
import androidx.viewbinding.ViewBinding;

/**
 * Shows a layout on a screen and builds its binding, as generated view binding code does: the
 * constructor whose parameters take the root and the views under the given ids in order ("#" is
 * the int kind 0); an included binding is built from its own ids.
 */
public final class Binder {
    /**
     * Id lists for included bindings. The first name stands for the included root, and the order
     * must match the binding constructor's parameters.
     */
    static final Map<Class<?>, String> NESTED = Map.of(PlayerBinding.class, "root scrollText logo infoRow controlBar"
            + " playButton timeBar nextButton prevButton rewindButton forwardButton fullscreenButton lockButton playerFrame"
            + " episodeList castButton muteButton surface progressBinding seekView speedButton titleText subtitleText"
            + " timeText bottomBar", ProgressCardBinding.class, "rootView icon container badge progress row arrow footer"
            + " header thumbnail titleText subtitleText captionText actions menuIcon loader", ScrollTextBinding.class,
            "rootView tab1 tab2 tab3 tab4 tab5 tab6 tab7 tab8 tab9 tab10 tab11 tab12 #", ProgressBinding.class, "root",
            SeekBinding.class, "root");

    public static <T> T show(Activity activity, int layout, Class<T> type, String ids) {
        View root = activity.getLayoutInflater().inflate(layout, null);
        activity.setContentView(root);
        return bind(type, root, ids.split(" "));
    }

    static <T> T bind(Class<T> type, View root, String[] ids) {
        try {
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                // A constructor is tried only if it has one parameter per id and its first takes
                // the root; for example, "root title" needs two parameters.
                Object[] args = types.length == ids.length && types[0].isInstance(root) ? new Object[ids.length] : null;
                for (int i = 0; args != null && i < ids.length; i++) {
                    // Position 0 is always the root itself, whatever its name; "#" has no view.
                    View view = i == 0 ? root : ids[i].equals("#") ? null : root.findViewById(R.id.class.getField(ids[i]).getInt(null));
                    // A binding-typed parameter is built from its included view with that
                    // binding's own ids from NESTED.
                    args[i] = ids[i].equals("#") ? 0 : ViewBinding.class.isAssignableFrom(types[i]) ? bind(types[i], view, NESTED.get(types[i]).split(" ")) : view;
                    // A view of the wrong type rules this constructor out. Primitives skip the
                    // check, since the boxed 0 is never an instance of int.class.
                    if (!types[i].isInstance(args[i]) && !types[i].isPrimitive()) args = null;
                }
                if (args != null) return type.cast(constructor.newInstance(args));
            }
        } catch (ReflectiveOperationException e) {
            // Missing R.id fields and failing constructors come out as unchecked errors.
            throw new IllegalStateException(e);
        }
        // Reached only when no constructor fits the ids.
        throw new IllegalArgumentException("no constructor of " + type.getSimpleName() + " fits " + String.join(" ", ids));
    }
}
