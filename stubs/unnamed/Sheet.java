package unnamed;

/** Stands in for the UI toolkit's layout node as its measure result sees it. */
public final class Sheet {
    public Lifecycle nodes;
}
