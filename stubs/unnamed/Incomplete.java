package unnamed;

/** Stands in for the coroutine library's unfinished job state. */
public interface Incomplete {
    boolean isActive();

    /** The state's list of nodes, or null when it holds none. */
    ChildList getChildList();
}
