package unnamed;

/** Stands in for the UI toolkit's comparison of float values, under which NaN equals NaN. */
public final class FloatCompare {
    private FloatCompare() {
    }

    public static boolean same(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
