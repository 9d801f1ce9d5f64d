package unnamed;

/** Stands in for the UI toolkit's answer of a traversal step. */
public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
