package unnamed;

/** Stands in for the UI toolkit's invalidation helpers. */
public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    /** Asks the node's view, if it has one, to draw again. */
    public static void invalidateDraw(UiNode node) {
        if (node.view != null) {
            node.view.invalidate();
        }
    }
}
