package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stands in for the compat library's window insets: a wrapper that answers through its impl. */
public final class WindowInsetsCompat {
    public final WindowInsetsCompatImpl impl;

    private WindowInsetsCompat(WindowInsets insets) {
        // Always the API 30 implementation here, unlike the compat library, which picks the
        // implementation by the device's SDK level.
        this.impl = new WindowInsetsCompatApi30(this, insets);
    }

    /** Wraps the platform insets; the view is unused here (the caller passes null). */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        return new WindowInsetsCompat(insets);
    }
}
