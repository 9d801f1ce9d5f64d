package unnamed;

/** Stands in for a node of the UI toolkit's tree. */
public class Node {
}
