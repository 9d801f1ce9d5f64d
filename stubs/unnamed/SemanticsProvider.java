package unnamed;

/** Stands in for the UI toolkit's node that adds to the accessibility semantics. */
public interface SemanticsProvider {
    void applySemantics(SemanticsConfig config);

    boolean mergeDescendants();

    boolean clearDescendants();
}
