/*
 * Declares only the two-argument constructor, which the layout inflater calls when it builds the
 * overlay from XML.
 */
package jp.takke.datastats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The overlay window's root view; it holds the MySurfaceView. */
public class MyRelativeLayout extends RelativeLayout {
    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
