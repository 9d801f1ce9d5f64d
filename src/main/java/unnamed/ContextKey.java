/*
 * Value key made of a context, a store, an interval and options, with equality and hashing over
 * all four so it can index maps or caches. The interval is compared through Intervals.equal rather
 * than directly.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ContextKey {
    public final Context context;
    public final Store store;
    public final long interval;
    public final Options options;

    public ContextKey(Context context, Store store, long interval, Options options) {
        this.context = context;
        this.store = store;
        this.interval = interval;
        this.options = options;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // Exact class match: an instance of any other class is never equal, even with matching
        // fields.
        if (!ContextKey.class.equals(other != null ? other.getClass() : null)) {
            return false;
        }
        ContextKey that = (ContextKey) other;

        if (!Objects.equals(this.context, that.context)) {
            return false;
        }
        if (!Objects.equals(this.store, that.store)) {
            return false;
        }
        if (!Intervals.equal(this.interval, that.interval)) {
            return false;
        }
        if (!this.options.equals(that.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing calls hashCode on context, store and options directly, so all three must be
        // non-null here, although equals tolerates a null context or store.
        int result = this.context.hashCode() * 31;
        int withStore = (this.store.hashCode() + result) * 31;
        int withInterval = HashUtil.combine(withStore, 31, this.interval);
        return this.options.hashCode() + withInterval;
    }
}
