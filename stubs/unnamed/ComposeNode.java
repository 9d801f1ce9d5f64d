package unnamed;

/** Stands in for the UI toolkit's slot table: its groups, 5 ints each, and its change state. */
public final class ComposeNode {
    public int[] groups;
    /** Counts the changes made to the table, so that readers can tell it changed under them. */
    public int version;
    /** True while a writer has the table open. */
    public boolean writing;

    public ComposeNode(int[] groups) {
        this.groups = groups;
    }
}
