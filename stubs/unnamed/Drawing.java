package unnamed;

/** Stands in for the UI toolkit's drawing helpers. */
public final class Drawing {
    private Drawing() {
    }

    /** A slider's modifier when none is given: it fills the column. */
    public static UiModifier defaultModifier() {
        return SizeModifiers.DEFAULT;
    }

    /**
     * Fills the scope's whole target with the colour from topLeft; a set 2 bit in mask takes the default
     * origin instead.
     */
    public static void drawColor(DrawingScope scope, long color, long topLeft, int mask) {
        // Full size at any topLeft, where the toolkit shrinks its default size by topLeft.
        scope.drawRect(color, (mask & 2) != 0 ? 0L : topLeft, scope.drawState.target.size(), FillStyle.FILL, 3);
    }
}
