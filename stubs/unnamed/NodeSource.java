package unnamed;

/** Stands in for what a tree node is made from. */
public class NodeSource {
}
