package unnamed;

/** Stands in for the UI toolkit's text overflow mode. */
public final class TextOverflowValue {
    public final int mode;

    public TextOverflowValue(int mode) {
        this.mode = mode;
    }
}
