package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Stands in for the window library's bounds calculator. */
public interface WindowBoundsCalculator {
    Rect getWindowBounds(Activity activity);
}
