package unnamed;

import android.view.Gravity;

/** Stands in for the UI toolkit's layout defaults and modifier materialization. */
public final class LayoutHelpers {
    /** Children stacked from the top. */
    public static final int DEFAULT_ARRANGEMENT = Gravity.TOP;

    private LayoutHelpers() {
    }

    /** The stand-in's modifiers hold no composed parts, so a modifier is already material. */
    public static UiModifier materializeModifier(ComposeContext composer, UiModifier modifier) {
        return modifier;
    }
}
