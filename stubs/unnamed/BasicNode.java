package unnamed;

/** Stands in for the UI toolkit's plain tree node, made from its source. */
public final class BasicNode extends Node {
    public final NodeSource source;

    public BasicNode(NodeSource source) {
        this.source = source;
    }
}
