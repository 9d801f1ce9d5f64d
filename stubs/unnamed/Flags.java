package unnamed;

/** Stands in for the UI toolkit's changed-flags helpers. */
public final class Flags {
    private Flags() {
    }

    /**
     * The stand-in re-renders whole screens and never skips a group on these flags, so they are
     * passed on as they are.
     */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int updateChanged(int flags) {
        return updateChangedFlags(flags);
    }

    /** An empty space of the modifier's width. */
    public static void spacer(ComposeContext composer, UiModifier modifier) {
        android.widget.Space space = new android.widget.Space(composer.context);
        modifier.applyTo(space);
        composer.emit(space);
    }
}
