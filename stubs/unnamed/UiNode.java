package unnamed;

import android.view.View;

/** Stands in for the UI toolkit's base of a node that lives in a view. */
public abstract class UiNode {
    /** The view the node draws in, or null while it is in none. */
    public View view;

    public abstract boolean autoInvalidate();
}
