package traversal;

import nodes.TreeNode;

/**
 * Visits a tree's nodes: the head call on entering a node, the tail call on leaving it. The HTML
 * visitor names them appendSeparator and appendNodeText, the text walk appendTo and
 * onPlaybackEvent; each implementer overrides its own pair.
 */
public interface TreeVisitor {
    /**
     * Every method does nothing by default, so an implementer overrides only its own pair.
     */
    default void appendSeparator(TreeNode node, int depth) {
    }

    default void appendNodeText(TreeNode node, int depth) {
    }

    /**
     * The text walk's pair takes common.TreeNode; the HTML pair takes nodes.TreeNode.
     */
    default void appendTo(common.TreeNode node, int depth) {
    }

    default void onPlaybackEvent(common.TreeNode node, int depth) {
    }
}
