package unnamed;

import android.content.SharedPreferences;

import jp.takke.datastats.LayerService;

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

    /** Reads the stored settings under the settings screen's preference keys. */
    public static void load(LayerService service) {
        final SharedPreferences prefs = PrefsUtil.getPreferences(service);
        intervalMs = prefs.getInt("intervalMsec", 1000);
        mobileOnly = prefs.getBoolean("mobileOnlyMeter", false);
        showAtBottom = prefs.getBoolean("overlayAtBottom", false);
        textSizeSp = prefs.getInt("textSizeSp", 12);
        enabled = prefs.getBoolean("sparklineMode", true);
        animated = prefs.getBoolean("interpolateMode", false);
    }

    /** Fails when the given coroutine context has been cancelled. */
    public static void checkContext(ExecutionContext context) {
        context.ensureActive();
    }
}
