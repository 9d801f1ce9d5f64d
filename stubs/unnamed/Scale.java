package unnamed;

/** Stands in for the UI toolkit's scale factor pair. */
public interface Scale {
}
