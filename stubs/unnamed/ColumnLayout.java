package unnamed;

import android.view.Gravity;

/** Stands in for the UI toolkit's column layout. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /** The vertical arrangement's gravity with the horizontal alignment's: -1 start, 0 centre, 1 end. */
    public static MeasureRules measurePolicy(int arrangement, HorizontalBias alignment, ComposeContext composer, int changed) {
        // Biases between -1 and 1 snap to start or end, unlike the toolkit's proportional
        // placement.
        int horizontal = alignment.bias < 0 ? Gravity.START : alignment.bias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        return new MeasureRules(arrangement | horizontal);
    }
}
