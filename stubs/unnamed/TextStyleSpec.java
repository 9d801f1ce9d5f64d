package unnamed;

/** Stands in for the UI toolkit's text style, picked by kind. */
public final class TextStyleSpec {
    public final int kind;

    public TextStyleSpec(int kind) {
        this.kind = kind;
    }
}
