package media;

/**
 * One group of tracks of a type.
 */
public final class ItemGroup {
    public final int type;

    /**
     * Holds only the type, and no check limits its value.
     */
    public ItemGroup(int type) {
        this.type = type;
    }
}
