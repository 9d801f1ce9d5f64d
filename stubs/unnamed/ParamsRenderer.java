package unnamed;

/** Stands in for the UI toolkit's composable that renders an item. */
public final class ParamsRenderer {
    private ParamsRenderer() {
    }

    /** The state renders the item; the changed flags only let a real composer skip work. */
    public static void Render(ItemState state, ItemModel item, ColorSet colors, NodeState shape, ComposeContext composer, int changed) {
        state.render(item, colors, shape, composer);
    }
}
