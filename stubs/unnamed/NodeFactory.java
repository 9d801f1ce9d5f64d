package unnamed;

/** Stands in for the UI toolkit's factory of tree nodes. */
public interface NodeFactory {
    Node createNode(NodeSource source);
}
