/*
 * Pair of two final object references with null-tolerant equality and hashing, usable as a
 * composite key.
 */
package unnamed;

import java.util.Objects;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ObjectPair) && Objects.equals(this.first, ((ObjectPair) other).first)
                && Objects.equals(this.second, ((ObjectPair) other).second);
    }

    @Override
    public final int hashCode() {
        // Nulls count as 0, e.g. (null, b) hashes to b.hashCode().
        return (31 * (this.first != null ? this.first.hashCode() : 0))
                + (this.second != null ? this.second.hashCode() : 0);
    }
}
