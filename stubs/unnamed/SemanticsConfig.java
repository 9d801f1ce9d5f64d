package unnamed;

/** Stands in for the UI toolkit's semantics of a node, as far as its shape. */
public final class SemanticsConfig {
    public BrushStyle shape;
}
