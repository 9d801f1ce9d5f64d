package unnamed;

import android.view.WindowInsets;

/**
 * Stands in for the compat library's inset types: one bit per public type in a row, so a compat
 * mask differs from the platform's, which keeps a hidden type between them.
 */
public final class TypeConverter {
    private TypeConverter() {
    }

    /** The platform's WindowInsets.Type mask for the compat types set in typeMask. */
    public static int toPlatform(int typeMask) {
        // compat bit i stands for the i-th of these: status bars 1 ... display cutout 128, system overlays 256
        final int[] platform = {WindowInsets.Type.statusBars(), WindowInsets.Type.navigationBars(),
                WindowInsets.Type.captionBar(), WindowInsets.Type.ime(), WindowInsets.Type.systemGestures(),
                WindowInsets.Type.mandatorySystemGestures(), WindowInsets.Type.tappableElement(),
                WindowInsets.Type.displayCutout(), WindowInsets.Type.systemOverlays()};
        int result = 0;
        for (int i = 0; i < platform.length; i++) {
            if ((typeMask & (1 << i)) != 0) {
                result |= platform[i];
            }
        }
        return result;
    }
}
