package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** Stands in for the UI toolkit's layout-node constructor and setters, over Android views. */
public final class ComposeNodes {
    /**
     * Builds a vertical Android LinearLayout, where the toolkit's constructor makes its own layout
     * node.
     */
    public static final NodeConstructor constructor = context -> {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        return column;
    };
    public static final SetterFn setMeasurePolicy = (node, value) -> ((LinearLayout) node).setGravity(((MeasureRules) value).gravity);
    public static final SetterFn setCompositionLocals = (node, value) -> node.setLayoutDirection(((LocalsMap) value).layoutDirection);
    public static final SetterFn setCompositeKeyHash = (node, value) -> node.setId((Integer) value);
    public static final SetterFn setModifier = (node, value) -> ((UiModifier) value).applyTo(node);
    public static final SetterBlock setBlock = View::requestLayout;

    private ComposeNodes() {
    }
}
