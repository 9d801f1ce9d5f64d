package unnamed;

/** Stands in for the UI toolkit's parent composition that a popup's content joins. */
public final class Bridge {
}
