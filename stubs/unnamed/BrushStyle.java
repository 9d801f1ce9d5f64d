package unnamed;

/** Stands in for the UI toolkit's shape (brush) of a background. */
public class BrushStyle {
    /** The outline of this shape for a size packed as two floats (width high, height low): a rectangle. */
    public ComposerSetters createPainter(long size) {
        // Always a rectangle of the full size, whatever the shape.
        return new SolidPainter(new RectBounds(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
    }
}
