package unnamed;

/** Stands in for the UI toolkit's lambda that gives a shared value's default; kind picks which. */
public class CacheKey {
    public final int kind;

    public CacheKey(int kind) {
        this.kind = kind;
    }
}
