package unnamed;

/** Stands in for the UI toolkit's comparison of values packed in longs. */
public final class LongCompare {
    private LongCompare() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
