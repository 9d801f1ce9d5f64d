package unnamed;

import android.content.Context;

/** Stands in for the UI toolkit's composition locals; the layout direction is the one a node reads. */
public final class LocalsMap {
    public final int layoutDirection;

    public LocalsMap(Context context) {
        this.layoutDirection = context.getResources().getConfiguration().getLayoutDirection();
    }
}
