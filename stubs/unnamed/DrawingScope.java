package unnamed;

/** Stands in for the UI toolkit's draw scope: draws on the state's canvas, then the content on top. */
public final class DrawingScope {
    public final DrawState drawState;
    private final Listener layoutDirection;
    private final Supplier content;

    public DrawingScope(DrawState drawState, Listener layoutDirection, Supplier content) {
        this.drawState = drawState;
        this.layoutDirection = layoutDirection;
        this.content = content;
    }

    public Listener getLayoutDirection() {
        return layoutDirection;
    }

    public void drawContent() {
        content.get();
    }

    /** topLeft and size each pack two floats: x or width in the high 32 bits, y or height in the low. */
    public void drawRect(long color, long topLeft, long size, FillStyle style, int blendMode) {
        final float x = Float.intBitsToFloat((int) (topLeft >> 32));
        final float y = Float.intBitsToFloat((int) topLeft);
        drawState.params.canvas.drawRect(x, y, x + Float.intBitsToFloat((int) (size >> 32)),
                y + Float.intBitsToFloat((int) size), DrawState.paintFor(drawState, color, style, blendMode));
    }

    public void drawImage(OutlineImage image, long color, FillStyle style) {
        drawState.params.canvas.drawPath(image, DrawState.paintFor(drawState, color, style, 3));
    }
}
