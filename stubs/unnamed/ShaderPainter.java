package unnamed;

/** Stands in for the UI toolkit's rounded-rectangle outline, with its path when the corners differ. */
public final class ShaderPainter extends ComposerSetters {
    public final SizeRect bounds;
    public final OutlineImage bitmap;

    public ShaderPainter(SizeRect bounds, OutlineImage bitmap) {
        this.bounds = bounds;
        this.bitmap = bitmap;
    }
}
