package unnamed;

/** Stands in for the UI toolkit's shape that means no background shape. */
public final class Brushes {
    public static final BrushStyle NONE = new BrushStyle();

    private Brushes() {
    }
}
