package unnamed;

/** Stands in for the UI toolkit's drawing helpers. */
public final class Drawing {
    private Drawing() {
    }

    /** A slider's modifier when none is given: it fills the column. */
    public static UiModifier defaultModifier() {
        return SizeModifiers.DEFAULT;
    }
}
