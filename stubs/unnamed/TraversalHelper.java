package unnamed;

/** Stands in for the UI toolkit's traversal of the nodes above a node. */
public final class TraversalHelper {
    private TraversalHelper() {
    }

    /**
     * Hands each ancestor whose traverse key equals key to the block, nearest first, until the
     * block answers false.
     */
    public static void traverseAncestors(LayoutNode node, Object key, Callback block) {
        for (LayoutNode ancestor = node.parent; ancestor != null; ancestor = ancestor.parent) {
            if (ancestor instanceof ModifierNode && key.equals(((ModifierNode) ancestor).getTraverseKey())
                    && Boolean.FALSE.equals(block.invoke(ancestor))) {
                return;
            }
        }
    }
}
