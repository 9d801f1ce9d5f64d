package unnamed;

/** Stands in for the coroutine library's lock-free list node: links that are swapped by CAS through their offsets. */
public class NodeBase {
    public static final long nextOffset = UnsafeHolder.offset(NodeBase.class, "next");
    public static final long removedRefOffset = UnsafeHolder.offset(NodeBase.class, "removedRef");

    /** The next node, or a Waiter once this node is removed; a node in no list links to itself. */
    public volatile Object next = this;
    public volatile NodeBase prev = this;
    /** The Waiter that points at this node, made once when the node before it is removed. */
    public volatile Waiter removedRef;

    public final Object getNext() {
        return next;
    }

    /** The node after this one, looking past the Waiter of a removed node. */
    public final NodeBase nextNode() {
        Object node = next;
        return node instanceof Waiter ? ((Waiter) node).node : (NodeBase) node;
    }

    /** Told that the node before it was removed: links the nearest node still in the list to this one. */
    public void notifyNode() {
        NodeBase before = prev;
        while (before.next instanceof Waiter) {
            before = before.prev;
        }
        before.next = this;
        prev = before;
    }
}
