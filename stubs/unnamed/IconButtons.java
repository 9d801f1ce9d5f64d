package unnamed;

import android.widget.Button;

/** Stands in for the UI toolkit's icon button: a Button that shows the icon's word. */
public final class IconButtons {
    private IconButtons() {
    }

    public static void Icon(int changed, String icon, final ClickAction onClick, ComposeContext composer,
            Object modifier, Object colors, Object interactionSource, boolean outlined) {
        // The modifier, colors and interaction source are ignored here, unlike the toolkit's icon
        // button, which applies them.
        Button button = new Button(composer.context);
        button.setText(icon);
        button.setOnClickListener(view -> onClick.invoke());
        composer.emit(button);
    }
}
