package defaults;

public class TypedHolder {
    public final int type;

    /**
     * The type is fixed at construction; nothing here limits its range.
     */
    public TypedHolder(int type) {
        this.type = type;
    }
}
