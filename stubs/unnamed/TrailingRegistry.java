package unnamed;

/** Stands in for the UI toolkit's registry of trailing entries, made by its factory. */
public final class TrailingRegistry {
    public final TrailingFactory factory;

    public TrailingRegistry(TrailingFactory factory) {
        this.factory = factory;
    }
}
