package unnamed;

import android.widget.TextView;

/** Stands in for the UI toolkit's text: a TextView with the modifier's width. */
public final class TextLabel {
    private TextLabel() {
    }

    public static void Text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            TextOverflowValue overflow, long lineHeight, int align, boolean softWrap, int maxLines, int minLines,
            Object style, ComposeContext composer, int changed, int defaults) {
        // Only the text and the modifier's width are applied; colour, font size, spacing,
        // alignment, line limits and overflow are ignored, unlike Compose's Text.
        TextView view = new TextView(composer.context);
        view.setText(text);
        modifier.applyTo(view);
        composer.emit(view);
    }
}
