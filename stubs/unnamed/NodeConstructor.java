package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Stands in for the UI toolkit's factory of layout nodes. */
public interface NodeConstructor {
    ViewGroup create(Context context);
}
