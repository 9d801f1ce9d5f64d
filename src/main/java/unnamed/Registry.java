/*
 * Static holder that builds a leading and a trailing registry from their factories, wraps a
 * CacheKey(5) through PrefsUtil, and creates a shared cache keyed by CacheKey(13).
 */
package unnamed;

public abstract class Registry {
    public static final LeadingRegistry leadingRegistry;
    public static final TrailingRegistry trailingRegistry;
    public static final SharedCache sharedCache;


    static {
        leadingRegistry = new LeadingRegistry(LeadingFactory.INSTANCE);
        trailingRegistry = new TrailingRegistry(TrailingFactory.INSTANCE);
        PrefsUtil.wrap(new CacheKey(5));
        final CacheKey key = new CacheKey(13);
        sharedCache = new SharedCache(key, 1);
    }
}
