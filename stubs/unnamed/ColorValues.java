package unnamed;

/** Stands in for the UI toolkit's colour value: ARGB in the low 32 bits of a long. */
public final class ColorValues {
    /** No colour: a value outside the ARGB range. */
    public static final long UNSPECIFIED = 1L << 32;

    private ColorValues() {
    }

    public static boolean colorEquals(long first, long second) {
        return first == second;
    }
}
