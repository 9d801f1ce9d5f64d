package unnamed;

/** Stands in for the UI toolkit's state of a widget, which renders an item with it. */
public interface ItemState {
    void render(ItemModel item, ColorSet colors, NodeState shape, ComposeContext composer);
}
