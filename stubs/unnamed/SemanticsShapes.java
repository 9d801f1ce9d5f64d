package unnamed;

/** Stands in for the UI toolkit's semantics property setters. */
public final class SemanticsShapes {
    private SemanticsShapes() {
    }

    public static void setShape(SemanticsConfig config, BrushStyle shape) {
        config.shape = shape;
    }
}
