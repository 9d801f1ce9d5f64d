package unnamed;

/** Stands in for the UI toolkit's value shared down a tree, made from its default's key. */
public final class SharedCache {
    public final CacheKey key;
    public final int kind;

    public SharedCache(CacheKey key, int kind) {
        this.key = key;
        this.kind = kind;
    }
}
