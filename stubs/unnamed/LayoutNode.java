package unnamed;

import java.util.ArrayList;

/**
 * Stands in for the UI toolkit's node tree: each node has its kinds, the kinds of itself and the
 * nodes after it in its chain, an attached flag, the next node of its chain (child), the node
 * before it or above it (parent), and, on the last node of a chain, the heads of the child chains.
 */
public class LayoutNode {
    public final LayoutNode node = this;
    public int kinds;
    public int aggregateKinds;
    public boolean attached;
    public LayoutNode child;
    public LayoutNode parent;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
}
