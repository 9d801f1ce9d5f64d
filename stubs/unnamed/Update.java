package unnamed;

/** Stands in for the UI toolkit's change that a chained node applies. */
public final class Update {
}
