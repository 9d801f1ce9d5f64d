/*
 * Read-only iterator over a range of groups in a node table. It returns a NodeGroup for each group
 * and fails fast when the table is being written or its version changes.
 */
package unnamed;

import java.util.Iterator;

public final class NodeChildIterator implements Iterator,
FastIterator {
    public final ComposeNode table;
    public final int end;
    public int index;
    public final int version;

    public NodeChildIterator(final ComposeNode table, final int index, final int end) {
        super();
        this.table = table;
        this.end = end;
        this.index = index;
        this.version = table.version;
        if (table.writing) {
            NodeUtils.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        final ComposeNode table = this.table;
        if (table.version != this.version) {
            NodeUtils.throwConcurrentModification();
        }
        final int index = this.index;
        // Each group takes five ints in groups, and slot 3 is added to the index to jump past it.
        // Example: index 2 with a slot value of 4 gives 6.
        this.index = table.groups[index * 5 + 3] + index;
        return new NodeGroup(table, index, this.version);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
