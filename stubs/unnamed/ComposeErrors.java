package unnamed;

import android.util.Log;

/** Stands in for the UI toolkit's runtime error reporter. */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    /** Logs the broken invariant; the caller throws after it. */
    public static void report(String message) {
        // Only logs, where the toolkit's reporter throws itself.
        Log.e("ComposeErrors", message);
    }
}
