package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import jp.takke.datastats.R;

/** Stands in for the UI toolkit's view that hosts content in a window of its own (a popup) or as the owner. */
public class ViewContainer extends FrameLayout {
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    private final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public ViewContainer(Context context) {
        super(context);
        windowManager = context.getSystemService(WindowManager.class);
    }

    /** Shows the factory's view as the content, tagged with the name, in the layout direction. */
    public void bind(Supplier factory, Bridge bridge, String name, Listener layoutDirection) {
        addView((View) factory.get());
        setTag(R.id.popup_container_tag, name);
        setLayoutDirection(layoutDirection == Direction.Rtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
    }

    /** Drops the content. */
    public void dispose() {
        removeAllViews();
    }

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }
}
