package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Stands in for the UI toolkit's modifier: here, the width it gives a view. */
public class UiModifier {
    /** In dp; 0 leaves the view's own width and a negative width fills the parent. */
    public final float widthDp;

    public UiModifier(float widthDp) {
        this.widthDp = widthDp;
    }

    public void applyTo(View view) {
        if (widthDp == 0) {
            return;
        }
        int width = widthDp < 0 ? ViewGroup.LayoutParams.MATCH_PARENT
                : Math.round(widthDp * view.getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = width;
        view.setLayoutParams(params);
    }
}
