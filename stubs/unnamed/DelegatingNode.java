package unnamed;

/** Stands in for the UI toolkit's node that hands its work to a chain of delegate nodes. */
public class DelegatingNode extends LayoutNode {
    /** The first delegate; the others follow it through child. */
    public LayoutNode delegate;
}
