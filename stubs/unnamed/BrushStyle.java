package unnamed;

/** Stands in for the UI toolkit's shape (brush) of a background. */
public class BrushStyle {
}
