package unnamed;

/** Stands in for the UI toolkit's placement layer: the outer layer of a node chain, its lookahead, its scope. */
public final class Lifecycle {
    public Lifecycle outer;
    public Lifecycle lookahead;
    public Object placementScope;
}
