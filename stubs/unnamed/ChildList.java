package unnamed;

/** Stands in for the coroutine library's list of a job's nodes: the list's head, which a marker node closes. */
public final class ChildList extends NodeBase {
    /** The kinds of node that the list no longer takes. */
    public int closedKinds;

    /** Links node in at the end; false, leaving it out, when the list is closed to its kind. */
    public boolean addLast(NodeBase node, int kind) {
        if ((closedKinds & kind) != 0) {
            return false;
        }
        // Plain links, not the library's lock-free CAS, so concurrent adds can lose nodes.
        NodeBase last = prev;
        node.prev = last;
        node.next = this;
        last.next = node;
        prev = node;
        return true;
    }

    /** Ends the list with marker (added as a node of the given kind) and closes it to the marker's kinds. */
    public void close(Cause marker, int kind) {
        if (addLast(marker, kind)) {
            closedKinds |= marker.kinds;
        }
    }
}
