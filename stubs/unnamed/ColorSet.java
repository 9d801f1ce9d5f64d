package unnamed;

/** Stands in for the UI toolkit's set of colours that a widget draws with. */
public final class ColorSet {
}
