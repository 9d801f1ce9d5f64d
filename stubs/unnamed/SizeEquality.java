package unnamed;

/** Stands in for the UI toolkit's size comparison: sizes packed as two floats in a long. */
public final class SizeEquality {
    private SizeEquality() {
    }

    public static boolean isSameSize(long first, long second) {
        return first == second;
    }
}
