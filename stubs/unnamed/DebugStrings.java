package unnamed;

/** Stands in for the coroutine library's debug naming helpers. */
public final class DebugStrings {
    private DebugStrings() {
    }

    /** The object's identity hash in hex, as debug strings show it. */
    public static String hexId(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
