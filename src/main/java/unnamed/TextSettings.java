/*
 * Holds process-wide static copies of the overlay settings. They keep their defaults (a 1000 ms
 * interval, text size 12) until load overwrites all of them from one OverlayConfig. A running
 * reader sees a change only after load is called again.
 */
package unnamed;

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
        final OverlayConfig config = OverlayConfig.load(PrefsUtil.getPreferences(service), service.hasOverlayPermission, 0L, 0L);
        intervalMs = config.intervalMsec;
        mobileOnly = config.mobileOnlyMeter;
        showAtBottom = config.overlayAtBottom;
        textSizeSp = config.textSizeSp;
        // Two fields take their value from a differently named setting: enabled comes from
        // sparklineMode, and animated from interpolateMode.
        enabled = config.sparklineMode;
        animated = config.interpolateMode;
    }

    /** Fails when the given coroutine context has been cancelled. */
    public static void checkContext(ExecutionContext context) {
        context.ensureActive();
    }
}
