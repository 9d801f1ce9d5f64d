package unnamed;

/** Stands in for the UI toolkit's data of an item that a widget shows. */
public final class ItemModel {
}
