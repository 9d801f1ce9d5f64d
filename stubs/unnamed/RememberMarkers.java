package unnamed;

/** Stands in for the UI toolkit's marker of a slot that holds no remembered value yet. */
public final class RememberMarkers {
    public static final Object EMPTY = new Object();

    private RememberMarkers() {
    }
}
