package cipher;

/**
 * A function picked by kind. Kind 4: an object's simple class name.
 */
public class Transformer {

    public final int kind;

    public Transformer(int kind) {
        this.kind = kind;
    }

    public Object apply(Object input) {
        // A null input throws NullPointerException.
        return input.getClass().getSimpleName();
    }
}
