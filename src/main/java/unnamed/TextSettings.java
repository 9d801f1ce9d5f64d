package unnamed;

/** The overlay's settings as the service and its thread read them. */
public final class TextSettings {
    public static boolean enabled = true;
    public static boolean animated;
    public static long intervalMs = 1000;
    public static boolean mobileOnly;
    public static boolean showAtBottom;
    public static int textSizeSp = 12;

    private TextSettings() {
    }

    /** Fails when the given coroutine context has been cancelled. */
    public static void checkContext(ExecutionContext context) {
        context.ensureActive();
    }
}
