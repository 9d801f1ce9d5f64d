package unnamed;

/** Stands in for the UI toolkit's view of one group of a slot table, as an iterator hands it out. */
public final class NodeGroup {
    public final ComposeNode table;
    public final int group;
    public final int version;

    public NodeGroup(ComposeNode table, int group, int version) {
        this.table = table;
        this.group = group;
        this.version = version;
    }
}
