package symbols;

/**
 * A cached token with its ordinal.
 */
public class IndexedSymbol extends NamedSymbol {

    public final int index;

    public IndexedSymbol(String name, int index) {
        // Scope is null and offset and access are 0. Equality goes by name only, so index plays no
        // part.
        super(0, null, name, 0);
        this.index = index;
    }
}
