package unnamed;

import android.util.Log;

/** Stands in for the UI toolkit's report of an outline it cannot draw. */
public final class PainterLogs {
    private PainterLogs() {
    }

    public static void logUnsupported() {
        Log.w("PainterNode", "Unsupported outline: nothing drawn");
    }
}
