package unnamed;

/** Stands in for the UI toolkit's base of a text element. */
public abstract class HolderBase {
}
