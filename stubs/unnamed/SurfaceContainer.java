package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

/** Stands in for the UI toolkit's surface: a FrameLayout with a rounded background. */
public final class SurfaceContainer {
    private SurfaceContainer() {
    }

    public static void Surface(BrushStyle shape, Object color, Object contentColor, Invokable content, float elevation,
            Object border, Object interactionSource, ComposeContext composer, int changed, int defaults) {
        FrameLayout surface = new FrameLayout(composer.context);
        GradientDrawable background = new GradientDrawable();
        // Shape, colour, content colour, elevation and border are ignored for a fixed light-grey
        // box with 12dp corners, unlike Compose's Surface, which draws with them.
        background.setColor(0xFFEEEEEE);
        background.setCornerRadius(12 * composer.context.getResources().getDisplayMetrics().density);
        surface.setBackground(background);
        composer.startDefaults();
        composer.push(surface);
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
