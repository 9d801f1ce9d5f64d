package unnamed;

import android.graphics.Path;

/** Stands in for the UI toolkit's path: the outline that a painter fills. */
public class OutlineImage extends Path {
}
