package collect;

public final class Lists {
    /**
     * A new builder on each call; builders are never shared.
     */
    public static ListBuilder getBuilder() {
        return new ListBuilder();
    }
}
