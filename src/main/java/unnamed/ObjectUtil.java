package unnamed;

import java.util.Objects;

/**
 * The settings screen's composables, and small helpers that other classes share.
 */
public final class ObjectUtil {
    /** Insets that add nothing on any side. */
    public static final IntrinsicSizer DEFAULT_SIZER = new FixedSizer(0, 0, 0, 0);

    private ObjectUtil() {
    }

    public static boolean areEqual(IntrinsicSizer first, IntrinsicSizer second) {
        return Objects.equals(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean safeEquals(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isSameBrush(BrushStyle first, BrushStyle second) {
        return Objects.equals(first, second);
    }

    /** Always throws: the named late-initialized property was read before it was set. */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
