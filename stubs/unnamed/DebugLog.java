package unnamed;

import android.util.Log;

/** Stands in for the vector library's warning log. */
public final class DebugLog {
    public static void report(String message) {
        Log.w("PathDataEvaluator", message);
    }
}
