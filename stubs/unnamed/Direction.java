package unnamed;

/** Stands in for the UI toolkit's layout direction. */
public enum Direction implements Listener {
    Ltr,
    Rtl
}
