package symbols;

/**
 * A token read from a stream, with the scope it was read in.
 */
public class QualifiedSymbol extends NamedSymbol {

    /**
     * The scope is kept, but equals ignores it, so one name read in two scopes is equal.
     */
    public QualifiedSymbol(Object scope, String name) {
        super(0, scope, name, 0);
    }

    public Object getScope() {
        return scope;
    }

    public String getName() {
        return name;
    }
}
