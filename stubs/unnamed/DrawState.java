package unnamed;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;

/** Stands in for the UI toolkit's draw context: the canvas drawn on, the size drawn into, the paint. */
public final class DrawState {
    public final Target target;
    public final Target params;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawState(Canvas canvas, float width, float height) {
        this.target = this.params = new Target(canvas,
                (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** The state's paint, set to the colour (ARGB in the low 32 bits), style and blend mode. */
    public static Paint paintFor(DrawState state, long color, FillStyle style, int blendMode) {
        final Paint paint = state.paint;
        paint.setColor((int) color);
        paint.setStyle(style.style);
        paint.setBlendMode(BlendMode.values()[blendMode]);
        return paint;
    }

    /** The canvas and the size drawn into (width in the high 32 bits, height in the low, as floats). */
    public static final class Target {
        public final Canvas canvas;
        private final long size;

        Target(Canvas canvas, long size) {
            this.canvas = canvas;
            this.size = size;
        }

        public long size() {
            return size;
        }
    }
}
