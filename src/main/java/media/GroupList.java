package media;

import java.util.List;

/**
 * The track groups of the playing media.
 */
public final class GroupList {
    private final List<ItemGroup> groups;

    public GroupList(List<ItemGroup> groups) {
        this.groups = groups;
    }

    /**
     * Returns the same list that was given, not a copy.
     */
    public List<ItemGroup> getGroups() {
        return groups;
    }
}
