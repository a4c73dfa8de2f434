package helper;

/**
 * One value in a chain of values, for a toString.
 */
public class ValueNode {

    public final int kind;
    public final boolean omitted;
    public Object value;
    /**
     * Starts null, as does value; nothing in this class sets them.
     */
    public Object next;

    public ValueNode(int kind, boolean omitted) {
        this.kind = kind;
        this.omitted = omitted;
    }
}
