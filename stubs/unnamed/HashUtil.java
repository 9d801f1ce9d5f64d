package unnamed;

/** Stands in for the language library's hash step for a packed long value (agrees with Intervals.equal). */
public final class HashUtil {
    /** Adds the value's hash to the running hash, then multiplies by factor. */
    public static int combine(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
