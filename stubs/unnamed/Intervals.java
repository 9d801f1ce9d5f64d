package unnamed;

/** Stands in for the language library's duration equality on its packed long form. */
public final class Intervals {
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
