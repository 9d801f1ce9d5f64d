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
}
