package unnamed;

/** Stands in for the language runtime's string helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    /** A null string starts with nothing. */
    public static boolean startsWith(String str, String prefix) {
        return str != null && str.startsWith(prefix);
    }
}
