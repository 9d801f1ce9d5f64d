package unnamed;

/** Stands in for the UI toolkit's content-scale provider. */
public interface ScaleProvider {
    Scale getScale();
}
