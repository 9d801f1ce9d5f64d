package unnamed;

/** Stands in for the UI toolkit's anchor: a group location in a slot table, negative when counted from the end. */
public final class NodeOffset {
    public int location;

    public NodeOffset(int location) {
        this.location = location;
    }
}
