package unnamed;

/** Stands in for the UI toolkit's size modifiers. */
public final class SizeModifiers {
    public static final FillSizeModifier DEFAULT = new FillSizeModifier();

    private SizeModifiers() {
    }

    public static UiModifier size(UiModifier modifier, float sizeDp) {
        // Ignores the given modifier and sets only a width, unlike Compose's Modifier.size, which
        // chains onto the receiver and sets both width and height.
        return new UiModifier(sizeDp);
    }
}
