package nodes;

import java.util.List;

/** A node of a parsed HTML tree; target is its parent element. */
public abstract class TreeNode {
    public ElementNode target;

    public TreeNode nextSibling() {
        if (target == null) {
            return null;
        }
        List<TreeNode> siblings = target.children;
        // indexOf scans the list, so walking every sibling this way takes quadratic time.
        int index = siblings.indexOf(this) + 1;
        return index < siblings.size() ? siblings.get(index) : null;
    }
}
