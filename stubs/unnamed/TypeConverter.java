package unnamed;

import android.view.WindowInsets;

/**
 * Stands in for the compat library's inset types: one bit per public type in a row, so a compat
 * mask differs from the platform's, which keeps a hidden type between them.
 */
public final class TypeConverter {
    public static final int STATUS_BARS = 1;
    public static final int NAVIGATION_BARS = 1 << 1;
    public static final int CAPTION_BAR = 1 << 2;
    public static final int IME = 1 << 3;
    public static final int SYSTEM_GESTURES = 1 << 4;
    public static final int MANDATORY_SYSTEM_GESTURES = 1 << 5;
    public static final int TAPPABLE_ELEMENT = 1 << 6;
    public static final int DISPLAY_CUTOUT = 1 << 7;
    public static final int SYSTEM_OVERLAYS = 1 << 8;

    /** The platform's WindowInsets.Type mask for the compat types set in typeMask. */
    public static int toPlatform(int typeMask) {
        int result = 0;
        if ((typeMask & STATUS_BARS) != 0) {
            result |= WindowInsets.Type.statusBars();
        }
        if ((typeMask & NAVIGATION_BARS) != 0) {
            result |= WindowInsets.Type.navigationBars();
        }
        if ((typeMask & CAPTION_BAR) != 0) {
            result |= WindowInsets.Type.captionBar();
        }
        if ((typeMask & IME) != 0) {
            result |= WindowInsets.Type.ime();
        }
        if ((typeMask & SYSTEM_GESTURES) != 0) {
            result |= WindowInsets.Type.systemGestures();
        }
        if ((typeMask & MANDATORY_SYSTEM_GESTURES) != 0) {
            result |= WindowInsets.Type.mandatorySystemGestures();
        }
        if ((typeMask & TAPPABLE_ELEMENT) != 0) {
            result |= WindowInsets.Type.tappableElement();
        }
        if ((typeMask & DISPLAY_CUTOUT) != 0) {
            result |= WindowInsets.Type.displayCutout();
        }
        if ((typeMask & SYSTEM_OVERLAYS) != 0) {
            result |= WindowInsets.Type.systemOverlays();
        }
        return result;
    }
}
