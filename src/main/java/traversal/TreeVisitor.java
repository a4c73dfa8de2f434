package traversal;

import common.TreeNode;

/**
 * Visits a tree's nodes: appendTo on the way down, onPlaybackEvent on the way up.
 */
public interface TreeVisitor {
    void appendTo(TreeNode node, int depth);

    void onPlaybackEvent(TreeNode node, int depth);
}
