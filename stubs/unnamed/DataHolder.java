package unnamed;

import android.graphics.Typeface;

/**
 * Stands in for the emoji library's loaded metadata: the emoji typeface, two chars per emoji in
 * one shared array, and one metadata table per emoji, all at the same index.
 */
public final class DataHolder {
    public final Typeface typeface;
    public final char[] emojiCharArray;
    public final MetadataTable[] items;

    public DataHolder(Typeface typeface, char[] emojiCharArray, MetadataTable[] items) {
        this.typeface = typeface;
        this.emojiCharArray = emojiCharArray;
        this.items = items;
    }
}
