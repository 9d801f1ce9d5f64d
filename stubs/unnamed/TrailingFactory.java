package unnamed;

/** Stands in for the UI toolkit's factory of trailing entries. */
public final class TrailingFactory {
    public static final TrailingFactory INSTANCE = new TrailingFactory();

    private TrailingFactory() {
    }
}
