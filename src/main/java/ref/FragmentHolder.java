package ref;

/**
 * A callback that carries the screen it reports to.
 */
public class FragmentHolder {
    public final Object payload;

    public FragmentHolder(Object payload) {
        this.payload = payload;
    }
}
