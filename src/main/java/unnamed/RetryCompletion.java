/*
 * Non-cancellable handler that, when notified, tries to hand the proposed update to the next
 * handle after its child, falling back to closing the handlers and final completion.
 */
package unnamed;

public final class RetryCompletion extends JobHandlerNode {
    public final Disposable owner;
    public final Continuation state;
    public final Handle child;
    public final Object proposedUpdate;

    public RetryCompletion(final Disposable owner, final Continuation state, final Handle child, final Object proposedUpdate) {
        super();
        this.owner = owner;
        this.state = state;
        this.child = child;
        this.proposedUpdate = proposedUpdate;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancelled(final Throwable t) {
        final Handle child = this.child;
        final Handle next = Disposable.findNext(child);
        final Disposable owner = this.owner;
        final Continuation state = this.state;
        final Object proposedUpdate = this.proposedUpdate;
        // Closes the handler list with Cause(2) only if no next handle exists or starting it
        // failed, then searches once more. If that also fails, the owner completes with its final
        // state.
        if (next == null || !owner.tryStart(state, next, proposedUpdate)) {
            state.handlers.close(new Cause(2), 2);
            final Handle retry = Disposable.findNext(child);
            if (retry == null || !owner.tryStart(state, retry, proposedUpdate)) {
                owner.complete(owner.finalState(state, proposedUpdate));
            }
        }
    }
}
