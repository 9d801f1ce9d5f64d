package unnamed;

/** Stands in for the coroutine library's mark of a removed list node: set as its next, it holds the node that followed. */
public final class Waiter {
    public final NodeBase node;

    public Waiter(NodeBase node) {
        this.node = node;
    }
}
