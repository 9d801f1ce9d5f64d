package unnamed;

import android.content.Context;

/** Stands in for the UI toolkit's density lookup. */
public interface DensityProvider {
    float getDensity(Context context);
}
