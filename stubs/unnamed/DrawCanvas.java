package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** Stands in for the UI toolkit's canvas: an Android canvas. */
public class DrawCanvas extends Canvas {
    public DrawCanvas(Bitmap bitmap) {
        super(bitmap);
    }
}
