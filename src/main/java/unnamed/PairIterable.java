/*
 * Sequence holding a supplier and a callback; each iterator() call returns a new ChainIterator
 * built from this sequence.
 */
package unnamed;

import java.util.Iterator;

public final class PairIterable
        implements
        ElementSequence {
    public final Supplier supplier;
    public final Callback callback;

    public PairIterable(final Supplier supplier, final Callback callback) {
        super();
        this.supplier = supplier;
        this.callback = callback;
    }

    @Override
    public final Iterator iterator() {
        return new ChainIterator(this);
    }
}
