package unnamed;

/** Stands in for the UI toolkit's layout direction, as measuring, drawing and popups take it. */
public interface Listener {
}
