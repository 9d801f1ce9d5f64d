package unnamed;

/** Stands in for the UI toolkit's rectangle outline. */
public final class SolidPainter extends ComposerSetters {
    public final RectBounds rect;

    public SolidPainter(RectBounds rect) {
        this.rect = rect;
    }
}
