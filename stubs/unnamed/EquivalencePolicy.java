package unnamed;

/** Stands in for the UI toolkit's snapshot mutation policy. */
public interface EquivalencePolicy {
    boolean areEquivalent(Object a, Object b);
}
