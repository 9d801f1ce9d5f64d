package unnamed;

/** Stands in for the coroutine library's job: a state swapped by CAS, and the child jobs it waits for. */
public class Disposable implements JobParent {
    public static final long stateOffset = UnsafeHolder.offset(Disposable.class, "state");

    /** An Incomplete while the job runs, then the value or Throwable it completed with. */
    public volatile Object state;

    public Disposable(Object state) {
        this.state = state;
    }

    public final Object getState() {
        return state;
    }

    /** The child handle that follows handle in its list, or null when none does. */
    public static Handle findNext(Handle handle) {
        for (NodeBase node = handle.nextNode(); !(node instanceof ChildList); node = node.nextNode()) {
            if (node instanceof Handle) {
                return (Handle) node;
            }
        }
        return null;
    }

    /**
     * Waits for the child of the handle: a RetryCompletion in the child's list carries on once the
     * child completes. False when the child can no longer be waited for.
     */
    public boolean tryStart(Continuation state, Handle child, Object proposedUpdate) {
        RetryCompletion waiter = new RetryCompletion(this, state, child, proposedUpdate);
        waiter.job = child.childJob;
        Object childState = child.childJob.getState();
        ChildList list = childState instanceof Incomplete ? ((Incomplete) childState).getChildList() : null;
        // kind 1, a completion waiter: still taken once the list refuses children (kind 2)
        return list != null && list.addLast(waiter, 1);
    }

    /** The state to complete with: the proposed update while the job is in the given finishing state, else the state it is in. */
    public Object finalState(Continuation state, Object proposedUpdate) {
        Object current = this.state;
        return current == state ? proposedUpdate : current;
    }

    /** Swaps the unfinished state for finalState and calls onCancelled on the nodes that waited for the job. */
    public void complete(Object finalState) {
        Object current;
        do {
            current = state;
            if (current == finalState || !(current instanceof Incomplete)) {
                return;
            }
        } while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, stateOffset, current, finalState));
        ChildList list = ((Incomplete) current).getChildList();
        if (list == null) {
            return;
        }
        Throwable cause = finalState instanceof Throwable ? (Throwable) finalState : null;
        for (NodeBase node = list.nextNode(); node != list; node = node.nextNode()) {
            // A throwing handler stops this loop and reaches the caller, where the library catches
            // each handler's exception and still runs the rest.
            if (node instanceof JobHandlerNode) {
                ((JobHandlerNode) node).onCancelled(cause);
            }
        }
    }
}
