package unnamed;

/** Stands in for the UI toolkit's holder of the layout-node factory. */
public final class NodeHolder {
    public static final NodeConstructor nodeFactory = ComposeNodes.constructor;

    private NodeHolder() {
    }
}
