package unnamed;

import android.graphics.Paint;

/** Stands in for the UI toolkit's draw style. */
public enum FillStyle {
    FILL(Paint.Style.FILL);

    public final Paint.Style style;

    FillStyle(Paint.Style style) {
        this.style = style;
    }
}
