package unnamed;

/** Stands in for the UI toolkit's holder of the layout node being measured. */
public final class SheetState {
    public Sheet sheet;
}
