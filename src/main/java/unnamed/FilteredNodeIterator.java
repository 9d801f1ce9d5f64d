/*
 * Read-only iterator over one group of a node table. It records the table's version at
 * construction, along with the group, a filter and a position that starts at zero; remove always
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredNodeIterator implements Iterator,
FastIterator {
    public int position;
    public final ComposeNode table;
    public final int group;
    public final NodeFilter filter;
    public final int version;

    public FilteredNodeIterator(final ComposeNode table, final int group, final NodeScope nodeScope, final NodeFilter filter) {
        super();
        this.table = table;
        this.group = group;
        this.filter = filter;
        this.version = table.version;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
