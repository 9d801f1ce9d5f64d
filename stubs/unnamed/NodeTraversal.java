package unnamed;

/** Stands in for the UI toolkit's node traversal helpers. */
public final class NodeTraversal {
    private NodeTraversal() {
    }

    /** Pushes the child chains' heads, last first, so that the first child is popped first. */
    public static void addChildren(NodeStack stack, LayoutNode node) {
        while (node.child != null) {
            node = node.child;
        }
        for (int i = node.children.size() - 1; i >= 0; i--) {
            stack.add(node.children.get(i));
        }
    }

    /** The top of the stack, or null when there is no stack or it is empty. */
    public static LayoutNode pop(NodeStack stack) {
        return stack == null || stack.size == 0 ? null : stack.removeAt(stack.size - 1);
    }
}
