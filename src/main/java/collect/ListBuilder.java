package collect;

/**
 * Collects items for a list that cannot change: mediahandler.ListBuilder under this name.
 */
public final class ListBuilder extends mediahandler.ListBuilder {

    public ListBuilder() {
        super(10);
    }

    @Override
    public SelectionList build() {
        // Copies the parent's result into a SelectionList, the type this package returns.
        return new SelectionList(super.build().toArray());
    }
}
