/*
 * Pairs a label and an item index with the group found at groupIndex in the parent's groups,
 * looked up once at construction.
 */
package app.tasks;

import media.GroupList;
import media.ItemGroup;

public final class SelectionEntry {

    public final String label;
    public final ItemGroup item;
    public final int position;

    public SelectionEntry(GroupList parent, int groupIndex, int itemIndex, String label) {
        this.item = (ItemGroup) parent.getGroups().get(groupIndex);
        this.position = itemIndex;
        this.label = label;
    }
}
