/*
 * Handler node attached to a job that removes itself from that job using compare-and-swap on
 * fields reached through Unsafe. notifyChildren reads the job's state: when the state is this node
 * alone it swaps in the shared empty state, and when the state holds a child list it unlinks this
 * node by replacing its next reference with a Waiter. Each swap retries while the field still
 * holds the value last read, otherwise it starts over from a fresh read.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class JobHandlerNode extends NodeBase implements DisposeHandle, Incomplete {
    public Disposable job;

    @Override
    public final void notifyChildren() {
        Disposable parent = getJob();

        while (true) {
            Object localState = parent.getState();
            if (!(localState instanceof JobHandlerNode)) {
                if ((localState instanceof Incomplete) && ((Incomplete) localState).getChildList() != null) {
                    // unlink this node from the list it is in
                    while (true) {
                        Object next = getNext();

                        // A Waiter as next means this node is already marked removed; next
                        // pointing back at this node also ends the work.
                        if (next instanceof Waiter) {
                            return;
                        }
                        if (next == this) {
                            return;
                        }
                        NodeBase nextNode = (NodeBase) next;
                        Unsafe unsafe = UnsafeHolder.UNSAFE;
                        long removedOffset = NodeBase.removedRefOffset;
                        // The Waiter for nextNode is cached on it, created and stored on first
                        // need so later removals reuse it.
                        Waiter removed = (Waiter) unsafe.getObjectVolatile(nextNode, removedOffset);
                        if (removed == null) {
                            removed = new Waiter(nextNode);
                            unsafe.putObjectVolatile(nextNode, removedOffset, removed);
                        }

                        Unsafe casUnsafe;
                        long nextOffset;
                        do {
                            casUnsafe = UnsafeHolder.UNSAFE;
                            nextOffset = NodeBase.nextOffset;
                            // On a successful swap the following node is notified; if the swap
                            // fails and next has changed, the loop reads next again.
                            if (casUnsafe.compareAndSwapObject(this, nextOffset, next, removed)) {
                                nextNode.notifyNode();
                                return;
                            }
                        } while (casUnsafe.getObjectVolatile(this, nextOffset) == next);
                    }
                }
                return;
            }
            // Another handler as the state means this node is not held there, so there is nothing
            // to remove.
            if (localState != this) {
                return;
            }
            EmptyState jobState = JobStates.EMPTY;
            Unsafe unsafe;
            long stateOffset;
            do {
                unsafe = UnsafeHolder.UNSAFE;
                stateOffset = Disposable.stateOffset;
                if (unsafe.compareAndSwapObject(parent, stateOffset, localState, jobState)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(parent, stateOffset) == localState);
        }
    }

    @Override
    public final boolean isActive() {
        // Always active and without a child list, so a lone handler standing as the job state
        // reads as an incomplete job with no children.
        return true;
    }

    @Override
    public final ChildList getChildList() {
        return null;
    }

    public JobParent getParent() {
        return getJob();
    }

    public abstract boolean isCancellable();

    public abstract void onCancelled(Throwable cause);

    /**
     * Throws through ObjectUtil when job has not been assigned, so job must be set before any
     * other use.
     */
    public final Disposable getJob() {
        Disposable local = job;
        if (local == null) {
            ObjectUtil.throwUninitialized("job");
            throw null;
        }
        return local;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + DebugStrings.hexId(this) + "[job@" + DebugStrings.hexId(getJob()) + ']';
    }
}
