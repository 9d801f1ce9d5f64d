package unnamed;

/** Stands in for the UI toolkit's lambda that gives a shared value's default, under a second name. */
public final class ValueFactory extends CacheKey {
    public ValueFactory(int kind) {
        super(kind);
    }
}
