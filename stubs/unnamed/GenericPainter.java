package unnamed;

/** Stands in for the UI toolkit's outline of any path. */
public final class GenericPainter extends ComposerSetters {
    public final OutlineImage bitmap;

    public GenericPainter(OutlineImage bitmap) {
        this.bitmap = bitmap;
    }
}
